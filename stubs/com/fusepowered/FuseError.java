// Stand-in for the Fuse SDK's error object: only its code.
package com.fusepowered;

public class FuseError
{
	public int errorCode;
}
