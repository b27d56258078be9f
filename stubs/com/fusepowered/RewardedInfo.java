// Stand-in for the Fuse SDK class of this name: no members.
package com.fusepowered;

public class RewardedInfo
{
}
