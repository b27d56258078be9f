/*
 * Holds one key with a numeric value for an event.
 */
package com.selrorio.qsta.fuseboxx;

class EventVariable
{
	public String key;
	public double value;
}
