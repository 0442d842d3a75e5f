/*
 * Maps each listed name to a fixed int id and nothing more: there is no state or method, and a
 * caller just reads a field. _all holds 0, and the remaining 123 names take 1 through 123 in the
 * character-code order of their spelling, so uppercase-initial names come before lowercase ones
 * and every value is distinct.
 */
package com.i500m.i500social;

/**
 * Every field is a static final int set from a literal, so Java compiles it as a constant into
 * each class that reads it; changing a number here needs those classes rebuilt too.
 */
public class BR {
    /**
     * Sits outside the ordering of the other names and keeps 0; no other field shares that value.
     */
    public static final int _all = 0;
    /**
     * Differs from activityCampaignDetailsEvent only in the case of its first letter, yet the two
     * hold different ids, 1 and 11; a reference must use the exact spelling.
     */
    public static final int ActivityCampaignDetailsEvent = 1;
    public static final int AppointmentEvent = 2;
    public static final int CommentsListBean = 3;
    public static final int MyDemandEntry = 4;
    /**
     * Likewise distinct from myDemandEnvent, 5 versus 70, and from MyDemandEntry just above, 4.
     */
    public static final int MyDemandEnvent = 5;
    public static final int PersonalInforEvents = 6;
    public static final int SquareSearchEnvent = 7;
    /**
     * Last uppercase-initial name, at 8; supplyEnvent later holds 110, and lowercase names begin
     * at 9 with aboutBean.
     */
    public static final int SupplyEnvent = 8;
    public static final int aboutBean = 9;
    public static final int accountBindEvent = 10;
    public static final int activityCampaignDetailsEvent = 11;
    public static final int allActivityEvent = 12;
    public static final int allCommentsListEnvent = 13;
    public static final int allHomeRangeEvent = 14;
    public static final int allbean = 15;
    public static final int bhplevent = 16;
    public static final int blackListEntry = 17;
    public static final int builderEvent = 18;
    public static final int campaignDetailsEntry = 19;
    public static final int campaignListEntry = 20;
    public static final int campaignMapEvent = 21;
    public static final int campaignRelatedEntry = 22;
    public static final int categorytopicBean = 23;
    public static final int chatSetEvent = 24;
    public static final int commentBean = 25;
    public static final int commentTopicEntry = 26;
    public static final int comments = 27;
    public static final int communityImageEnity = 28;
    public static final int contactsEvent = 29;
    public static final int content = 30;
    public static final int demandDetailsEntry = 31;
    public static final int ecenity = 32;
    public static final int ecevent = 33;
    public static final int ecmevent = 34;
    public static final int encyclopediaSearchEvent = 35;
    public static final int encyclopediasCategoryEnity = 36;
    public static final int encyclopediasDetailEntry = 37;
    public static final int encyclopediascassifyenvents = 38;
    public static final int encyclopediasevent = 39;
    public static final int fevent = 40;
    public static final int fragmentCommendedEvent = 41;
    public static final int friendApplyEntry = 42;
    public static final int friendApplyEvent = 43;
    public static final int groupInfoEEntry = 44;
    public static final int groupInfoEvent = 45;
    public static final int groupListEntry = 46;
    public static final int groupTypeEntry = 47;
    public static final int helpImmediatelyEntry = 48;
    public static final int homeAdvEntry = 49;
    public static final int homeEvents = 50;
    public static final int homeNerborEvents = 51;
    public static final int hotSearchEntry = 52;
    public static final int interactWithMeBean = 53;
    /**
     * Keeps its underscore and still sorts by character code, landing between interactWithMeBean
     * and itemBean; it is a separate id from thumbs, 114.
     */
    public static final int is_thumbs = 54;
    public static final int itemBean = 55;
    public static final int itempostbean = 56;
    public static final int liftCircleEvent = 57;
    /**
     * liftCircleEvent, 57, and this name, 58, differ only by a trailing s and stay separate ids.
     */
    public static final int liftCircleEvents = 58;
    public static final int listBean = 59;
    public static final int loginEvents = 60;
    public static final int makeGroupEvent = 61;
    /**
     * Same spelling as makeGroupEvent apart from one letter's case; character-code order puts the
     * uppercase G first, giving 61 then 62.
     */
    public static final int makegroupEvent = 62;
    public static final int mallinfoEntry = 63;
    public static final int managerGroupEvent = 64;
    public static final int memberBean = 65;
    public static final int memberOfFamilyEntry = 66;
    public static final int mevent = 67;
    public static final int myCampaignEntry = 68;
    public static final int myCampaignEvent = 69;
    public static final int myDemandEnvent = 70;
    public static final int myGoodsListEvent = 71;
    public static final int myPrizesEvent = 72;
    public static final int myPrizesListEntry = 73;
    public static final int myPublishEvent = 74;
    public static final int myStepRankPersonEntry = 75;
    public static final int mySupplyEnvent = 76;
    public static final int myWalletEvent = 77;
    public static final int newHotTopicEntry = 78;
    public static final int numberDetailEntry = 79;
    public static final int obj = 80;
    public static final int payEvent = 81;
    public static final int personDto = 82;
    public static final int personInfoEntity = 83;
    public static final int personInterestEntry = 84;
    public static final int personalCenterEvents = 85;
    public static final int personalFragmentEvents = 86;
    public static final int pevent = 87;
    public static final int photoBean = 88;
    public static final int postDetailsCommentListEntry = 89;
    public static final int publishNeighborSayEvent = 90;
    public static final int publishSupplyEnvent = 91;
    public static final int pusherlistbean = 92;
    public static final int recommendedEvent = 93;
    public static final int recommendedFriendsEntry = 94;
    public static final int registerAuthenticationEvent = 95;
    public static final int registerCommunityEvent = 96;
    public static final int registerDetailsAddressEvent = 97;
    public static final int registerEvents = 98;
    public static final int registerFamilySettledEvent = 99;
    public static final int registerFamilyWaitEvent = 100;
    public static final int releaseCampaignEnent = 101;
    public static final int rewardSquareEntry = 102;
    public static final int rewardSquareEnvent = 103;
    public static final int share_num = 104;
    public static final int stepActionEntry = 105;
    public static final int stepActionEvent = 106;
    public static final int stepShareEvent = 107;
    public static final int suggestEvent = 108;
    public static final int supplyDetailsEntry = 109;
    public static final int supplyEnvent = 110;
    public static final int supplySquareEntry = 111;
    public static final int systemMsg = 112;
    public static final int tIMUserProfile = 113;
    public static final int thumbs = 114;
    public static final int topLineCommentEntry = 115;
    public static final int topLineEvent = 116;
    public static final int topLineItemBean = 117;
    public static final int topicFMEntry = 118;
    public static final int userBean = 119;
    public static final int view = 120;
    public static final int visitorEntry = 121;
    public static final int wonderfulCommentEntry = 122;
    /**
     * Highest id, 123, so the 124 values run without gaps from 0; a name added in its sorted place
     * would push each later id up by one.
     */
    public static final int wonderfulCommentEvent = 123;
}
