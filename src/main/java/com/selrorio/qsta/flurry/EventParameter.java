/*
 * Holds one key and string value pair for an analytics event.
 */
package com.selrorio.qsta.flurry;

class EventParameter
{
	public String key;
	public String value;
}
