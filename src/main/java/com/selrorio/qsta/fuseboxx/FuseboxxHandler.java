/*
 * Receives callbacks from the Fuse SDK and forwards some of them to native code through static
 * native methods. Ad availability, game configuration, session start, login errors, purchase
 * verification, ad closing and notification actions are passed on; every other listener event is
 * accepted and ignored. Arguments go through unchanged, except a login error, which is reduced to
 * its numeric code.
 */
package com.selrorio.qsta.fuseboxx;

import com.fusepowered.FuseError;
import com.fusepowered.FuseSDKListener;
import com.fusepowered.IAPOfferInfo;
import com.fusepowered.RewardedInfo;
import com.fusepowered.VGOfferInfo;
import com.fusepowered.util.Player;

import java.util.ArrayList;
import java.util.Date;

public class FuseboxxHandler implements FuseSDKListener
{

	/**
	 * Implemented in native code and declared static, so callbacks reach native code without
	 * passing this handler.
	 */
	public static native void sessionStartReceivedNative();
	public static native void notificationActionNative(String action);
	public static native void sessionLoginErrorNative(int errorCode);
	public static native void purchaseVerificationNative(int verified, String transactionID, String originalTransactionID);
	public static native void adAvailabilityResponseNative(boolean available, int reason);
	public static native void adFailedToLoadNative();
	public static native void adWillLeaveAppNative();
	public static native void adClickedNative();
	public static native void adDisplayedNative();
	public static native void gameConfigurationReceivedNative();
	public static native void adWillCloseNative();
	public static native void rewardedVideoCompletedNative(String offerReward);

	/**
	 * Holds no state, so one instance can serve the whole session.
	 */
	public FuseboxxHandler()
	{
		
	}
	
	@Override
	public void adAvailabilityResponse(boolean bIsAvailable, int reason)
	{
		// Passes the SDK's availability flag and reason code straight through.
		adAvailabilityResponseNative(bIsAvailable, reason);
	}

	@Override
	public void adDidShow(int offerStatus, int reward)
	{	
	}

	@Override
	public void timeUpdated(Date fuseTime)
	{	
	}

	@Override
	public void accountLoginComplete(int accountType, String accountId)
	{
	}

	@Override
	public void gameConfigurationReceived()
	{
		gameConfigurationReceivedNative();
	}

	@Override
	public void sessionStartReceived()
	{
		sessionStartReceivedNative();		
	}

	@Override
	public void sessionLoginError(FuseError errorObject)
	{
		// Only the error code crosses to native code; the rest of the FuseError is dropped.
		sessionLoginErrorNative(errorObject.errorCode);
	}

	@Override
	public void friendAdded(String fuseId, FuseError addFriendError)
	{
		
	}
	
	@Override
	public void friendRemoved(String fuseId, FuseError removeFriendError)
	{
		
	}
	
	@Override
	public void friendAccepted(String fuseId, FuseError acceptFriendError)
	{
		
	}

	@Override
	public void friendRejected(String fuseId, FuseError rejectFriendError)
	{
		
	}
	
	@Override
	public void friendsMigrated(String fuseId, FuseError migrateFriendsError)
	{
		
	}

	@Override
	public void friendsListUpdated(ArrayList<Player> friendsArray)
	{
		
	}
	

	@Override
	public void friendsListError(FuseError friendsListError)
	{
		
	}
	
	
	@Override
	public void accountLoginError(String accountId, FuseError error)
	{
	}

	@Override
	public void purchaseVerification(int verification, String receipt, String originalReceipt)
	{
        // The receipt and original receipt fill the native transactionID and originalTransactionID
        // arguments, and verification keeps its int form.
        purchaseVerificationNative(verification, receipt, originalReceipt);		
	}
	
	@Override
	public void adFailedToDisplay()
	{
	}

	@Override
	public void adWillClose()
	{
		adWillCloseNative();
	}

	@Override
	public void IAPOfferAcceptedWithObject(IAPOfferInfo offerInfo)
	{
		
	}

	@Override
	public void didRecieveGCMRegistrationToken(String regId)
	{
		
	}

	@Override
	public void notificationAction(String dataURI)
	{
		// The data URI string becomes the native action argument.
		notificationActionNative(dataURI);		
	}

	@Override
	public void notificationWillClose()
	{
		
	}

	@Override
	public void rewardedAdCompleteWithObject(RewardedInfo rewardedInfo)
	{
	}

	@Override
	public void virtualGoodsOfferAcceptedWithObject(VGOfferInfo offerInfo)
	{
		
	}
}
