/*
 * Holds one key and string value from the game configuration.
 */
package com.selrorio.qsta.fuseboxx;

class GameParameter
{
	public String key;
	public String value;
}
