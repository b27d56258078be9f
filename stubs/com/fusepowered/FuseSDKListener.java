/*
 * Stand-in for the Fuse SDK's listener interface, which no registry serves: the callbacks that
 * FuseboxxHandler overrides.
 */
package com.fusepowered;

import com.fusepowered.util.Player;

import java.util.ArrayList;
import java.util.Date;

public interface FuseSDKListener
{
	void adAvailabilityResponse(boolean available, int reason);
	void adDidShow(int offerStatus, int reward);
	void timeUpdated(Date fuseTime);
	void accountLoginComplete(int accountType, String accountId);
	void gameConfigurationReceived();
	void sessionStartReceived();
	void sessionLoginError(FuseError error);
	void friendAdded(String fuseId, FuseError error);
	void friendRemoved(String fuseId, FuseError error);
	void friendAccepted(String fuseId, FuseError error);
	void friendRejected(String fuseId, FuseError error);
	void friendsMigrated(String fuseId, FuseError error);
	void friendsListUpdated(ArrayList<Player> friends);
	void friendsListError(FuseError error);
	void accountLoginError(String accountId, FuseError error);
	void purchaseVerification(int verification, String receipt, String originalReceipt);
	void adFailedToDisplay();
	void adWillClose();
	void IAPOfferAcceptedWithObject(IAPOfferInfo offerInfo);
	void didRecieveGCMRegistrationToken(String regId);
	void notificationAction(String dataURI);
	void notificationWillClose();
	void rewardedAdCompleteWithObject(RewardedInfo rewardedInfo);
	void virtualGoodsOfferAcceptedWithObject(VGOfferInfo offerInfo);
}
