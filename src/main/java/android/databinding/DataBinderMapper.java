/*
 * Maps layout resource ids and layout tag strings to generated data-binding objects whose binding
 * classes come from three packages. getDataBinder(View) switches on a layout id and passes the
 * root view and the binding component to the matching class's static bind method, and yields null
 * for ids it does not list; the View[] overload has no cases and always yields null. getLayoutId
 * turns a tag such as "layout/activity_login_0" into the same id constant the View switch tests,
 * by hash code and then by exact equality, and yields 0 when nothing matches. convertBrIdToString
 * indexes a fixed name array with bounds checks. There are no instance fields, so the methods need
 * no particular call order.
 */
package android.databinding;

import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityAccountBindBinding;
import com.i500m.i500social.databinding.ActivityAddPeopleBinding;
import com.i500m.i500social.databinding.ActivityAddressBinding;
import com.i500m.i500social.databinding.ActivityAllActyBinding;
import com.i500m.i500social.databinding.ActivityAllCommentslistBinding;
import com.i500m.i500social.databinding.ActivityAllHomeRangeBinding;
import com.i500m.i500social.databinding.ActivityAllServicesBinding;
import com.i500m.i500social.databinding.ActivityAplanHomeBinding;
import com.i500m.i500social.databinding.ActivityAplanShareBinding;
import com.i500m.i500social.databinding.ActivityAppealDetailBinding;
import com.i500m.i500social.databinding.ActivityAppointmentBinding;
import com.i500m.i500social.databinding.ActivityBankDetailsBinding;
import com.i500m.i500social.databinding.ActivityBlackListBinding;
import com.i500m.i500social.databinding.ActivityBroadcastHomepageListBinding;
import com.i500m.i500social.databinding.ActivityCampaignDetailsBinding;
import com.i500m.i500social.databinding.ActivityCampaignMapBinding;
import com.i500m.i500social.databinding.ActivityCampaignReleaseBinding;
import com.i500m.i500social.databinding.ActivityChatSetBinding;
import com.i500m.i500social.databinding.ActivityCommentTopicBinding;
import com.i500m.i500social.databinding.ActivityCommunityPhotoBinding;
import com.i500m.i500social.databinding.ActivityCommunityProfileBinding;
import com.i500m.i500social.databinding.ActivityCompilePictureBinding;
import com.i500m.i500social.databinding.ActivityConfirmPayPasswordBinding;
import com.i500m.i500social.databinding.ActivityContactsBinding;
import com.i500m.i500social.databinding.ActivityDeletePeopleBinding;
import com.i500m.i500social.databinding.ActivityECommunityMessageBinding;
import com.i500m.i500social.databinding.ActivityEncyclopeDetailBinding;
import com.i500m.i500social.databinding.ActivityEncyclopediaSearchBinding;
import com.i500m.i500social.databinding.ActivityEncyclopediasClassListBinding;
import com.i500m.i500social.databinding.ActivityEncyclopediasClassifyBinding;
import com.i500m.i500social.databinding.ActivityEncyclopediasListBinding;
import com.i500m.i500social.databinding.ActivityForgetpwdBinding;
import com.i500m.i500social.databinding.ActivityForumDetailsBinding;
import com.i500m.i500social.databinding.ActivityGoodFriendSetBinding;
import com.i500m.i500social.databinding.ActivityGroupInfomationAtBinding;
import com.i500m.i500social.databinding.ActivityGroupInfomationBinding;
import com.i500m.i500social.databinding.ActivityGroupOfPeopleListBinding;
import com.i500m.i500social.databinding.ActivityGuideBinding;
import com.i500m.i500social.databinding.ActivityHappyIndexBinding;
import com.i500m.i500social.databinding.ActivityHappyStrategyBinding;
import com.i500m.i500social.databinding.ActivityHelpBinding;
import com.i500m.i500social.databinding.ActivityHelpImmediatelyBinding;
import com.i500m.i500social.databinding.ActivityHomeBinding;
import com.i500m.i500social.databinding.ActivityHomeRangeBinding;
import com.i500m.i500social.databinding.ActivityHomeRangeTwoBinding;
import com.i500m.i500social.databinding.ActivityHottopicBinding;
import com.i500m.i500social.databinding.ActivityImageDetailPagerBinding;
import com.i500m.i500social.databinding.ActivityInsuranceBinding;
import com.i500m.i500social.databinding.ActivityInviteFriendsBinding;
import com.i500m.i500social.databinding.ActivityLaunchBinding;
import com.i500m.i500social.databinding.ActivityLoginBinding;
import com.i500m.i500social.databinding.ActivityMakeCommentBinding;
import com.i500m.i500social.databinding.ActivityMakeGroupInfrmationBinding;
import com.i500m.i500social.databinding.ActivityMakeMySignBinding;
import com.i500m.i500social.databinding.ActivityMessageTestcodeBinding;
import com.i500m.i500social.databinding.ActivityMyActyBinding;
import com.i500m.i500social.databinding.ActivityMyDemandBinding;
import com.i500m.i500social.databinding.ActivityMyFamilyBinding;
import com.i500m.i500social.databinding.ActivityMyIntegralBinding;
import com.i500m.i500social.databinding.ActivityMyMemberOfFamilyBinding;
import com.i500m.i500social.databinding.ActivityMyPrizeListBinding;
import com.i500m.i500social.databinding.ActivityMyPrizesDetailBinding;
import com.i500m.i500social.databinding.ActivityMyPublishBinding;
import com.i500m.i500social.databinding.ActivityMySupplyBinding;
import com.i500m.i500social.databinding.ActivityMyWalletBankBinding;
import com.i500m.i500social.databinding.ActivityMyWalletBinding;
import com.i500m.i500social.databinding.ActivityMyWalletDetailBinding;
import com.i500m.i500social.databinding.ActivityNewHomeBinding;
import com.i500m.i500social.databinding.ActivityNewHomeSearchBinding;
import com.i500m.i500social.databinding.ActivityNewNeighborFriendsBinding;
import com.i500m.i500social.databinding.ActivityNewPersonalCenterBinding;
import com.i500m.i500social.databinding.ActivityNewRegisterSelectAddBinding;
import com.i500m.i500social.databinding.ActivityNofamilyBinding;
import com.i500m.i500social.databinding.ActivityNumberDetailBinding;
import com.i500m.i500social.databinding.ActivityOrderCommentsBinding;
import com.i500m.i500social.databinding.ActivityOrderConfirmBinding;
import com.i500m.i500social.databinding.ActivityOtherPeopleCenterBinding;
import com.i500m.i500social.databinding.ActivityPayBinding;
import com.i500m.i500social.databinding.ActivityPayPasswordBinding;
import com.i500m.i500social.databinding.ActivityPeopleCountBinding;
import com.i500m.i500social.databinding.ActivityPeopleCountListViewItemBinding;
import com.i500m.i500social.databinding.ActivityPersonalInformationBinding;
import com.i500m.i500social.databinding.ActivityPersoncenterRewardBinding;
import com.i500m.i500social.databinding.ActivityPersoncenterSupplyBinding;
import com.i500m.i500social.databinding.ActivityPhotoOrVideoBinding;
import com.i500m.i500social.databinding.ActivityPreparationHappyBinding;
import com.i500m.i500social.databinding.ActivityPublishAppealBinding;
import com.i500m.i500social.databinding.ActivityPublishComPhotoBinding;
import com.i500m.i500social.databinding.ActivityPublishCommunityProfileBinding;
import com.i500m.i500social.databinding.ActivityPublishEncyclopeBinding;
import com.i500m.i500social.databinding.ActivityPublishLiftcicleBinding;
import com.i500m.i500social.databinding.ActivityPublishNeighborSayBinding;
import com.i500m.i500social.databinding.ActivityPublishSupplyBinding;
import com.i500m.i500social.databinding.ActivityPublishToplineBinding;
import com.i500m.i500social.databinding.ActivityQianmingBinding;
import com.i500m.i500social.databinding.ActivityRechargeBinding;
import com.i500m.i500social.databinding.ActivityRecommendedFriendsBinding;
import com.i500m.i500social.databinding.ActivityRegisterAgreementBinding;
import com.i500m.i500social.databinding.ActivityRegisterMsgBinding;
import com.i500m.i500social.databinding.ActivityRemarknameBinding;
import com.i500m.i500social.databinding.ActivityRewardSquareBinding;
import com.i500m.i500social.databinding.ActivitySearchBinding;
import com.i500m.i500social.databinding.ActivitySettingBinding;
import com.i500m.i500social.databinding.ActivityStepActionBinding;
import com.i500m.i500social.databinding.ActivityStepActionWebBinding;
import com.i500m.i500social.databinding.ActivityStepShareBinding;
import com.i500m.i500social.databinding.ActivitySuggestionsBinding;
import com.i500m.i500social.databinding.ActivitySupplyCommentBinding;
import com.i500m.i500social.databinding.ActivitySupplyDetailBinding;
import com.i500m.i500social.databinding.ActivitySupplyOrderDetailBinding;
import com.i500m.i500social.databinding.ActivitySupplySquareBinding;
import com.i500m.i500social.databinding.ActivitySystemMessageBinding;
import com.i500m.i500social.databinding.ActivityTeachingGamesBinding;
import com.i500m.i500social.databinding.ActivityTestRightBinding;
import com.i500m.i500social.databinding.ActivityTestWrongBinding;
import com.i500m.i500social.databinding.ActivityTopLineBinding;
import com.i500m.i500social.databinding.ActivityTopLineCommentBinding;
import com.i500m.i500social.databinding.ActivityTopLineDetailBinding;
import com.i500m.i500social.databinding.ActivityTopLineZhuantiBinding;
import com.i500m.i500social.databinding.ActivityTopicOfConversationBinding;
import com.i500m.i500social.databinding.ActivityUnionMainBinding;
import com.i500m.i500social.databinding.ActivityUnionPolicyBinding;
import com.i500m.i500social.databinding.ActivityUnionServiceBinding;
import com.i500m.i500social.databinding.ActivityUnionWebBinding;
import com.i500m.i500social.databinding.ActivityVideoPlayerBinding;
import com.i500m.i500social.databinding.ActivityVisitorBinding;
import com.i500m.i500social.databinding.ActivityVisitorFaimlyBinding;
import com.i500m.i500social.databinding.ActivityWonderfulCommentBinding;
import com.i500m.i500social.databinding.ActivityZhaomuBinding;
import com.i500m.i500social.databinding.ActivtiyMeditationBinding;
import com.i500m.i500social.databinding.ActivtiyRegisterReporterBinding;
import com.i500m.i500social.databinding.ActivtiyTeacherListBinding;
import com.i500m.i500social.databinding.ActivtiyVerbTeachingBinding;
import com.i500m.i500social.databinding.ActivtyAnswerHomeworkBinding;
import com.i500m.i500social.databinding.AddPeopleListItemBinding;
import com.i500m.i500social.databinding.AvtivtiyAsynClassBinding;
import com.i500m.i500social.databinding.BlackFirstJoinInBinding;
import com.i500m.i500social.databinding.BlackNoBlackListBinding;
import com.i500m.i500social.databinding.BlackNoInteractBinding;
import com.i500m.i500social.databinding.BlackNoInternetBinding;
import com.i500m.i500social.databinding.BlackNoNeigborBinding;
import com.i500m.i500social.databinding.BlackNoNewFamilyBinding;
import com.i500m.i500social.databinding.BlackNoPeopleOfFimalyBinding;
import com.i500m.i500social.databinding.BlackNoPostBinding;
import com.i500m.i500social.databinding.ContentContactBinding;
import com.i500m.i500social.databinding.DeletePeopleListItemBinding;
import com.i500m.i500social.databinding.EncyclopediasCassifyItemBinding;
import com.i500m.i500social.databinding.FragNeighborFirendItemBinding;
import com.i500m.i500social.databinding.FragVisitorRecyclerItemBinding;
import com.i500m.i500social.databinding.FragmentAdvHomeBinding;
import com.i500m.i500social.databinding.FragmentBuilderBinding;
import com.i500m.i500social.databinding.FragmentCommendedBinding;
import com.i500m.i500social.databinding.FragmentCommentTopicBinding;
import com.i500m.i500social.databinding.FragmentEcmessageBinding;
import com.i500m.i500social.databinding.FragmentFindBinding;
import com.i500m.i500social.databinding.FragmentHomeBinding;
import com.i500m.i500social.databinding.FragmentHomeMapBinding;
import com.i500m.i500social.databinding.FragmentHomeNeighborBinding;
import com.i500m.i500social.databinding.FragmentIdentityAuthentiBinding;
import com.i500m.i500social.databinding.FragmentIdentityAuthentiSuccessBinding;
import com.i500m.i500social.databinding.FragmentInitialBinding;
import com.i500m.i500social.databinding.FragmentInviteRegisterBinding;
import com.i500m.i500social.databinding.FragmentMakeGroupBinding;
import com.i500m.i500social.databinding.FragmentMessageBinding;
import com.i500m.i500social.databinding.FragmentMineDemandBinding;
import com.i500m.i500social.databinding.FragmentMineSupplyBinding;
import com.i500m.i500social.databinding.FragmentMyAccoutsafeBinding;
import com.i500m.i500social.databinding.FragmentMyWalletAddMobileBinding;
import com.i500m.i500social.databinding.FragmentMyWalletAddbankBinding;
import com.i500m.i500social.databinding.FragmentMyWalletPaysetBinding;
import com.i500m.i500social.databinding.FragmentMyWalletVerticalmobileBinding;
import com.i500m.i500social.databinding.FragmentMyWalletWithdrawbalsBinding;
import com.i500m.i500social.databinding.FragmentMyWalletWithdrawbalsDetailBinding;
import com.i500m.i500social.databinding.FragmentMyWalletWpaysettingBinding;
import com.i500m.i500social.databinding.FragmentNewHomeBinding;
import com.i500m.i500social.databinding.FragmentNewHomeFindBinding;
import com.i500m.i500social.databinding.FragmentNewHomeSquareBinding;
import com.i500m.i500social.databinding.FragmentNewPostBinding;
import com.i500m.i500social.databinding.FragmentNewTopictBinding;
import com.i500m.i500social.databinding.FragmentNoOpenLocationBinding;
import com.i500m.i500social.databinding.FragmentPersonBinding;
import com.i500m.i500social.databinding.FragmentRegisterAddcommunityBinding;
import com.i500m.i500social.databinding.FragmentRegisterAddressBinding;
import com.i500m.i500social.databinding.FragmentRegisterCommunityBinding;
import com.i500m.i500social.databinding.FragmentRegisterFamilyAuthenticationBinding;
import com.i500m.i500social.databinding.FragmentRegisterFamilyWaitBinding;
import com.i500m.i500social.databinding.FragmentRegisterLastsyepBinding;
import com.i500m.i500social.databinding.FragmentRegisterNameBinding;
import com.i500m.i500social.databinding.FragmentRegisterNodredgecommunityBinding;
import com.i500m.i500social.databinding.FragmentRegisterVerificationcodeBinding;
import com.i500m.i500social.databinding.FragmentTopicOfConversationBinding;
import com.i500m.i500social.databinding.GroupInformationItemBinding;
import com.i500m.i500social.databinding.GroupListRecyclerItemBinding;
import com.i500m.i500social.databinding.HolderPersonalcenterFourBinding;
import com.i500m.i500social.databinding.HolderPersonalcenterOneBinding;
import com.i500m.i500social.databinding.HolderPersonalcenterThreeBinding;
import com.i500m.i500social.databinding.HolderPersonalcenterTwoBinding;
import com.i500m.i500social.databinding.ItemBankListBinding;
import com.i500m.i500social.databinding.ItemBlackListRecyclerViewBinding;
import com.i500m.i500social.databinding.ItemCampaignBinding;
import com.i500m.i500social.databinding.ItemCampaignCommentListBinding;
import com.i500m.i500social.databinding.ItemCampaigndetailsCommentBinding;
import com.i500m.i500social.databinding.ItemCampaigndetailsCorrelationBinding;
import com.i500m.i500social.databinding.ItemCampaigndetailsMinuteBinding;
import com.i500m.i500social.databinding.ItemCampaigndetailsTopBinding;
import com.i500m.i500social.databinding.ItemCommentTopicLeftBinding;
import com.i500m.i500social.databinding.ItemCommentTopicRightBinding;
import com.i500m.i500social.databinding.ItemCommentsListBinding;
import com.i500m.i500social.databinding.ItemCommunityPhotoLayoutBinding;
import com.i500m.i500social.databinding.ItemCommunityProfileBinding;
import com.i500m.i500social.databinding.ItemConstactsHeadBinding;
import com.i500m.i500social.databinding.ItemCreateGroupBinding;
import com.i500m.i500social.databinding.ItemEcModelBinding;
import com.i500m.i500social.databinding.ItemEcModeltopBinding;
import com.i500m.i500social.databinding.ItemEncyclopediaClassListBinding;
import com.i500m.i500social.databinding.ItemEncyclopediaHotsearchBinding;
import com.i500m.i500social.databinding.ItemEncyclopediaMeBinding;
import com.i500m.i500social.databinding.ItemEncyclopediaPhotoBinding;
import com.i500m.i500social.databinding.ItemEncyclopediaSearchRecordBinding;
import com.i500m.i500social.databinding.ItemHappyIndexHeadBinding;
import com.i500m.i500social.databinding.ItemHappyindexBodyBinding;
import com.i500m.i500social.databinding.ItemHappyindexNullBinding;
import com.i500m.i500social.databinding.ItemHeaderBinding;
import com.i500m.i500social.databinding.ItemHomeAdvBinding;
import com.i500m.i500social.databinding.ItemHomeNeiborBinding;
import com.i500m.i500social.databinding.ItemHomePageContextBinding;
import com.i500m.i500social.databinding.ItemInteractWithMeBinding;
import com.i500m.i500social.databinding.ItemInterestFootBinding;
import com.i500m.i500social.databinding.ItemLiftNodateBinding;
import com.i500m.i500social.databinding.ItemMangerAddBinding;
import com.i500m.i500social.databinding.ItemMemberLeftBinding;
import com.i500m.i500social.databinding.ItemMemberRightBinding;
import com.i500m.i500social.databinding.ItemMyCampaignBinding;
import com.i500m.i500social.databinding.ItemMyNeedsBinding;
import com.i500m.i500social.databinding.ItemMyPrizesListBinding;
import com.i500m.i500social.databinding.ItemMyServiceBinding;
import com.i500m.i500social.databinding.ItemMySupplyCompeleteBinding;
import com.i500m.i500social.databinding.ItemMySupplyOrderBinding;
import com.i500m.i500social.databinding.ItemMyWalletDetailBinding;
import com.i500m.i500social.databinding.ItemMybankBinding;
import com.i500m.i500social.databinding.ItemNewMemberBinding;
import com.i500m.i500social.databinding.ItemNewNeiborsayBinding;
import com.i500m.i500social.databinding.ItemNewNeighborFriendsBinding;
import com.i500m.i500social.databinding.ItemNewPostBinding;
import com.i500m.i500social.databinding.ItemNewPostTypeBinding;
import com.i500m.i500social.databinding.ItemNewPostVideoBinding;
import com.i500m.i500social.databinding.ItemNewPublishedGridaBinding;
import com.i500m.i500social.databinding.ItemNumberDetailBinding;
import com.i500m.i500social.databinding.ItemOrderDemandBinding;
import com.i500m.i500social.databinding.ItemOrderHasCompleteBinding;
import com.i500m.i500social.databinding.ItemOrderTabBinding;
import com.i500m.i500social.databinding.ItemOrderWaitToAnswerBinding;
import com.i500m.i500social.databinding.ItemOrderWaitToConfirmBinding;
import com.i500m.i500social.databinding.ItemPersonPicBinding;
import com.i500m.i500social.databinding.ItemPostCommentBinding;
import com.i500m.i500social.databinding.ItemPosttypeBinding;
import com.i500m.i500social.databinding.ItemPosttypeCopyNewBinding;
import com.i500m.i500social.databinding.ItemPublishedGridaBinding;
import com.i500m.i500social.databinding.ItemRewardSquareBinding;
import com.i500m.i500social.databinding.ItemRewardSquareHeaderBinding;
import com.i500m.i500social.databinding.ItemSearchClassBinding;
import com.i500m.i500social.databinding.ItemSearchContentBinding;
import com.i500m.i500social.databinding.ItemSquareLayoutBinding;
import com.i500m.i500social.databinding.ItemSquareSearchBinding;
import com.i500m.i500social.databinding.ItemSupplyDetailCommentBinding;
import com.i500m.i500social.databinding.ItemSupplySquareBinding;
import com.i500m.i500social.databinding.ItemSupplySquareHeaderBinding;
import com.i500m.i500social.databinding.ItemSystemMsgBinding;
import com.i500m.i500social.databinding.ItemSystemNormalBinding;
import com.i500m.i500social.databinding.ItemTabBinding;
import com.i500m.i500social.databinding.ItemTabsBinding;
import com.i500m.i500social.databinding.ItemTabsfBinding;
import com.i500m.i500social.databinding.ItemTopicBinding;
import com.i500m.i500social.databinding.ItemTopicClassiseBinding;
import com.i500m.i500social.databinding.ItemTopicSecondClassiseBinding;
import com.i500m.i500social.databinding.ItemToplineAdvBinding;
import com.i500m.i500social.databinding.ItemToplineBannerBinding;
import com.i500m.i500social.databinding.ItemToplineImageBinding;
import com.i500m.i500social.databinding.ItemToplineImageZhuantiBinding;
import com.i500m.i500social.databinding.ItemToplineTextBinding;
import com.i500m.i500social.databinding.ItemToplineTextZhuantiBinding;
import com.i500m.i500social.databinding.ItemToplineTodayBinding;
import com.i500m.i500social.databinding.ItemWcommentBodyBinding;
import com.i500m.i500social.databinding.ItemWcommentTopBinding;
import com.i500m.i500social.databinding.ItemWithdrawBanklistBinding;
import com.i500m.i500social.databinding.ItemsBroadcasthhomepagelistBinding;
import com.i500m.i500social.databinding.ItemsGridvuewEncyclopediasBinding;
import com.i500m.i500social.databinding.ItemsPersonList1Binding;
import com.i500m.i500social.databinding.ItemsPersonListBinding;
import com.i500m.i500social.databinding.MakeMySignGridViewItemBinding;
import com.i500m.i500social.databinding.MakeMySignListViewItemBinding;
import com.i500m.i500social.databinding.MessageFragmentPopItemsBinding;
import com.i500m.i500social.databinding.NewActivityRegisterBinding;
import com.i500m.i500social.databinding.NewHotTopicHeadBinding;
import com.i500m.i500social.databinding.NewPostTypeBinding;
import com.i500m.i500social.databinding.NewToplineCommentHeadBinding;
import com.i500m.i500social.databinding.NewWelcomActivitysBinding;
import com.i500m.i500social.databinding.NewWelcomGuangChangBinding;
import com.i500m.i500social.databinding.NewWelcomInviteFriendsBinding;
import com.i500m.i500social.databinding.NewWelcomLoginBinding;
import com.i500m.i500social.databinding.NewWelcomMakeGroupBinding;
import com.i500m.i500social.databinding.PayKeyboardBinding;
import com.i500m.i500social.databinding.PublishToplineCommentBinding;
import com.i500m.i500social.databinding.RecommendFirendItemBinding;
import com.i500m.i500social.databinding.StepRankListItemCommunityBinding;
import com.i500m.i500social.databinding.StepRankListItemPersonBinding;
import com.i500m.i500social.databinding.TitleJianbianBinding;
import com.i500m.i500social.databinding.ViewholderCampaigndetailsfiveItemBinding;
import com.i500m.i500social.databinding.ViewholderRelevantcampaignBinding;
import com.i500m.i500social.databinding.WheelpopupforcityBinding;
import com.i500m.royalmall.databinding.ActivityAddAddressBinding;
import com.i500m.royalmall.databinding.ActivityAddressListBinding;
import com.i500m.royalmall.databinding.ActivityCheckWuliuBinding;
import com.i500m.royalmall.databinding.ActivityCompileAddressBinding;
import com.i500m.royalmall.databinding.ActivityMallMainBinding;
import com.i500m.royalmall.databinding.ActivityMallSaleBinding;
import com.i500m.royalmall.databinding.ActivityMyOrderBinding;
import com.i500m.royalmall.databinding.ActivityOpenPrivilegeBinding;
import com.i500m.royalmall.databinding.ActivityOrderDetailBinding;
import com.i500m.royalmall.databinding.ActivityPrivilegeBinding;
import com.i500m.royalmall.databinding.ContextText1Binding;
import com.i500m.royalmall.databinding.FragmentHomePageBinding;
import com.i500m.royalmall.databinding.FragmentMallInfoBinding;
import com.i500m.royalmall.databinding.FragmentMallInfoWebBinding;
import com.i500m.royalmall.databinding.FragmentOrderBinding;
import com.i500m.royalmall.databinding.FragmentShopcartBinding;
import com.i500m.royalmall.databinding.GoodsPayActivityBinding;
import com.i500m.royalmall.databinding.HomeMainTabLayoutBinding;
import com.i500m.royalmall.databinding.HomeTabLayoutBinding;
import com.i500m.royalmall.databinding.ItemAllGoodsBinding;
import com.i500m.royalmall.databinding.ItemTabGoodsNumBinding;
import com.i500m.royalmall.databinding.ItemWuliuInfoBinding;
import com.i500m.royalmall.databinding.OrderTabLayoutBinding;
import com.i500m.royalmall.databinding.XhcItemlayoutBinding;
import com.garrolia.library.databinding.ActivityMyAppealDemandBlankBinding;
import com.garrolia.library.databinding.ActivityMyAppealSupplyBlankBinding;
import com.garrolia.library.databinding.ActivityNoOrderBinding;
import com.garrolia.library.databinding.BackNoWalletBinding;
import com.garrolia.library.databinding.BalckNoPostBinding;
import com.garrolia.library.databinding.BlackNoApplyBinding;
import com.garrolia.library.databinding.BlackNoBaikePictureBinding;
import com.garrolia.library.databinding.BlackNoBaikeSynopsisBinding;
import com.garrolia.library.databinding.BlackNoBankBinding;
import com.garrolia.library.databinding.BlackNoCampaginBinding;
import com.garrolia.library.databinding.BlackNoCampaginOtherBinding;
import com.garrolia.library.databinding.BlackNoDemandeBinding;
import com.garrolia.library.databinding.BlackNoFamilyApplyBinding;
import com.garrolia.library.databinding.BlackNoFamilyBinding;
import com.garrolia.library.databinding.BlackNoFriendBinding;
import com.garrolia.library.databinding.BlackNoGuestBinding;
import com.garrolia.library.databinding.BlackNoHappyBinding;
import com.garrolia.library.databinding.BlackNoHeimingdanBinding;
import com.garrolia.library.databinding.BlackNoInteractionBinding;
import com.garrolia.library.databinding.BlackNoPictureBinding;
import com.garrolia.library.databinding.BlackNoSearchBinding;
import com.garrolia.library.databinding.BlackNoSecondaryBinding;
import com.garrolia.library.databinding.BlackNoSupplylistBinding;
import com.garrolia.library.databinding.BlackNoSynopsisBinding;
import com.garrolia.library.databinding.BlackNoVisitorBinding;
import com.garrolia.library.databinding.FragmentDownloadManagerBinding;

/**
 * Package-private and declared in android.databinding, so only code in that package can name it.
 * The declaration extends nothing, so the superclass is Object. There are no instance fields: all
 * lookup data sits in switch statements and in the static array of InnerBrLookup, so one instance
 * behaves exactly like any other.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, so javac copies the value 16
   * into any class that reads it instead of loading it from here at run time. A reader sees a new
   * value only after that reader is also recompiled. Package-private access limits readers to
   * android.databinding.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Has nothing to initialise, so construction cannot fail. None of this class's own methods
   * assign to a field, so one instance can serve every lookup.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses a binding class by layoutId alone and returns whatever that class's static bind(view,
   * bindingComponent) returns. It never inspects view or bindingComponent, and hands both on
   * unchanged. A view inflated from one layout but passed with another layout's id would reach the
   * wrong binding class. Example: layoutId equal to R.layout.activity_login selects
   * ActivityLoginBinding.bind(view, bindingComponent). An id with no case falls through to the
   * final return null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java accepts a case label only if it is a constant expression. Every R.layout field named
    // below must therefore be a static final int with a constant initialiser, including those
    // qualified with com.garrolia.library.R and com.i500m.royalmall.R. The compiler also rejects
    // two labels with equal values, so each id that compiles here maps to exactly one binding
    // class.
    switch(layoutId) {
      // Each case returns directly, so no case falls into the next and none needs a break. The
      // cases are listed alphabetically by layout name. That order has no effect on matching,
      // because a switch dispatches on the value alone.
      case R.layout.activity_account_bind:
          return ActivityAccountBindBinding.bind(view, bindingComponent);
      // The binding class comes from com.i500m.royalmall.databinding, while the id is read from
      // the imported R, com.i500m.i500social.R. The switch compares only int values, so this mix
      // works as long as that constant holds the id the view was inflated with. getLayoutId
      // returns the same unqualified constant for layout/activity_add_address_0, which keeps the
      // id path and the tag path on one value.
      case R.layout.activity_add_address:
          return ActivityAddAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_add_people:
          return ActivityAddPeopleBinding.bind(view, bindingComponent);
      // activity_address and activity_add_address are separate layouts with separate constants and
      // separate binding classes: ActivityAddressBinding from i500social and
      // ActivityAddAddressBinding from royalmall. The switch matches whole values, never name
      // prefixes.
      case R.layout.activity_address:
          return ActivityAddressBinding.bind(view, bindingComponent);
      // Another royalmall binding keyed by an imported R constant. The case for
      // layout/activity_address_list_0 in getLayoutId returns that same unqualified constant.
      case R.layout.activity_address_list:
          return ActivityAddressListBinding.bind(view, bindingComponent);
      case R.layout.activity_all_acty:
          return ActivityAllActyBinding.bind(view, bindingComponent);
      case R.layout.activity_all_commentslist:
          return ActivityAllCommentslistBinding.bind(view, bindingComponent);
      case R.layout.activity_all_home_range:
          return ActivityAllHomeRangeBinding.bind(view, bindingComponent);
      case R.layout.activity_all_services:
          return ActivityAllServicesBinding.bind(view, bindingComponent);
      case R.layout.activity_aplan_home:
          return ActivityAplanHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_aplan_share:
          return ActivityAplanShareBinding.bind(view, bindingComponent);
      case R.layout.activity_appeal_detail:
          return ActivityAppealDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_appointment:
          return ActivityAppointmentBinding.bind(view, bindingComponent);
      case R.layout.activity_bank_details:
          return ActivityBankDetailsBinding.bind(view, bindingComponent);
      // Qualified with com.garrolia.library.R rather than the imported R. The tag case for
      // layout/activity_black_list_0 returns this same qualified constant. If one of the two is
      // changed to another R class without the other, and the values ever differ, the by-id and
      // by-tag paths would no longer meet.
      case com.garrolia.library.R.layout.activity_black_list:
          return ActivityBlackListBinding.bind(view, bindingComponent);
      case R.layout.activity_broadcast_homepage_list:
          return ActivityBroadcastHomepageListBinding.bind(view, bindingComponent);
      case R.layout.activity_campaign_details:
          return ActivityCampaignDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_campaign_map:
          return ActivityCampaignMapBinding.bind(view, bindingComponent);
      case R.layout.activity_campaign_release:
          return ActivityCampaignReleaseBinding.bind(view, bindingComponent);
      case R.layout.activity_chat_set:
          return ActivityChatSetBinding.bind(view, bindingComponent);
      // ActivityCheckWuliuBinding is a royalmall class keyed by the imported R, like the two
      // address cases above. Every other royalmall binding below follows the same arrangement
      // except home_tab_layout and order_tab_layout, which are read through com.i500m.royalmall.R.
      case R.layout.activity_check_wuliu:
          return ActivityCheckWuliuBinding.bind(view, bindingComponent);
      case R.layout.activity_comment_topic:
          return ActivityCommentTopicBinding.bind(view, bindingComponent);
      case R.layout.activity_community_photo:
          return ActivityCommunityPhotoBinding.bind(view, bindingComponent);
      case R.layout.activity_community_profile:
          return ActivityCommunityProfileBinding.bind(view, bindingComponent);
      // Also a royalmall binding with an unqualified id. The tag side returns
      // R.layout.activity_compile_address, so a view found by tag resolves to this case.
      case R.layout.activity_compile_address:
          return ActivityCompileAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_compile_picture:
          return ActivityCompilePictureBinding.bind(view, bindingComponent);
      case R.layout.activity_confirm_pay_password:
          return ActivityConfirmPayPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_contacts:
          return ActivityContactsBinding.bind(view, bindingComponent);
      case R.layout.activity_delete_people:
          return ActivityDeletePeopleBinding.bind(view, bindingComponent);
      case R.layout.activity_e_community_message:
          return ActivityECommunityMessageBinding.bind(view, bindingComponent);
      case R.layout.activity_encyclope_detail:
          return ActivityEncyclopeDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_encyclopedia_search:
          return ActivityEncyclopediaSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_encyclopedias_class_list:
          return ActivityEncyclopediasClassListBinding.bind(view, bindingComponent);
      case R.layout.activity_encyclopedias_classify:
          return ActivityEncyclopediasClassifyBinding.bind(view, bindingComponent);
      case R.layout.activity_encyclopedias_list:
          return ActivityEncyclopediasListBinding.bind(view, bindingComponent);
      case R.layout.activity_forgetpwd:
          return ActivityForgetpwdBinding.bind(view, bindingComponent);
      case R.layout.activity_forum_details:
          return ActivityForumDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_good_friend_set:
          return ActivityGoodFriendSetBinding.bind(view, bindingComponent);
      // activity_group_infomation and activity_group_infomation_at are two constants and two
      // binding classes. In getLayoutId their tags are different strings with different hash
      // cases, so the shared prefix never sends one tag to the other's id.
      case R.layout.activity_group_infomation:
          return ActivityGroupInfomationBinding.bind(view, bindingComponent);
      case R.layout.activity_group_infomation_at:
          return ActivityGroupInfomationAtBinding.bind(view, bindingComponent);
      case R.layout.activity_group_of_people_list:
          return ActivityGroupOfPeopleListBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:
          return ActivityGuideBinding.bind(view, bindingComponent);
      case R.layout.activity_happy_index:
          return ActivityHappyIndexBinding.bind(view, bindingComponent);
      case R.layout.activity_happy_strategy:
          return ActivityHappyStrategyBinding.bind(view, bindingComponent);
      case R.layout.activity_help:
          return ActivityHelpBinding.bind(view, bindingComponent);
      case R.layout.activity_help_immediately:
          return ActivityHelpImmediatelyBinding.bind(view, bindingComponent);
      // activity_home, activity_home_range and activity_home_range_two are three distinct ids.
      // Each has its own case here and its own tag case in getLayoutId, and none is resolved by
      // falling back to a shorter name.
      case R.layout.activity_home:
          return ActivityHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_home_range:
          return ActivityHomeRangeBinding.bind(view, bindingComponent);
      case R.layout.activity_home_range_two:
          return ActivityHomeRangeTwoBinding.bind(view, bindingComponent);
      case R.layout.activity_hottopic:
          return ActivityHottopicBinding.bind(view, bindingComponent);
      case R.layout.activity_image_detail_pager:
          return ActivityImageDetailPagerBinding.bind(view, bindingComponent);
      case R.layout.activity_insurance:
          return ActivityInsuranceBinding.bind(view, bindingComponent);
      case R.layout.activity_invite_friends:
          return ActivityInviteFriendsBinding.bind(view, bindingComponent);
      case R.layout.activity_launch:
          return ActivityLaunchBinding.bind(view, bindingComponent);
      case R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_make_comment:
          return ActivityMakeCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_make_group_infrmation:
          return ActivityMakeGroupInfrmationBinding.bind(view, bindingComponent);
      case R.layout.activity_make_my_sign:
          return ActivityMakeMySignBinding.bind(view, bindingComponent);
      // These are royalmall bindings keyed by unqualified constants. getLayoutId returns
      // R.layout.activity_mall_main and R.layout.activity_mall_sale for their tags.
      case R.layout.activity_mall_main:
          return ActivityMallMainBinding.bind(view, bindingComponent);
      case R.layout.activity_mall_sale:
          return ActivityMallSaleBinding.bind(view, bindingComponent);
      case R.layout.activity_message_testcode:
          return ActivityMessageTestcodeBinding.bind(view, bindingComponent);
      case R.layout.activity_my_acty:
          return ActivityMyActyBinding.bind(view, bindingComponent);
      // The id is read through com.i500m.royalmall.R while the binding class is imported from
      // com.garrolia.library.databinding. The next case and the one for activity_no_order follow the
      // same pattern. getLayoutId returns the same royalmall constant for
      // layout/activity_my_appeal_demand_blank_0, which keeps both paths consistent.
      case com.i500m.royalmall.R.layout.activity_my_appeal_demand_blank:
          return ActivityMyAppealDemandBlankBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.activity_my_appeal_supply_blank:
          return ActivityMyAppealSupplyBlankBinding.bind(view, bindingComponent);
      case R.layout.activity_my_demand:
          return ActivityMyDemandBinding.bind(view, bindingComponent);
      case R.layout.activity_my_family:
          return ActivityMyFamilyBinding.bind(view, bindingComponent);
      case R.layout.activity_my_integral:
          return ActivityMyIntegralBinding.bind(view, bindingComponent);
      case R.layout.activity_my_member_of_family:
          return ActivityMyMemberOfFamilyBinding.bind(view, bindingComponent);
      // ActivityMyOrderBinding is imported from royalmall, but its id is read through the imported
      // R, the same value the tag layout/activity_my_order_0 returns.
      case R.layout.activity_my_order:
          return ActivityMyOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_my_prize_list:
          return ActivityMyPrizeListBinding.bind(view, bindingComponent);
      case R.layout.activity_my_prizes_detail:
          return ActivityMyPrizesDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_my_publish:
          return ActivityMyPublishBinding.bind(view, bindingComponent);
      case R.layout.activity_my_supply:
          return ActivityMySupplyBinding.bind(view, bindingComponent);
      case R.layout.activity_my_wallet:
          return ActivityMyWalletBinding.bind(view, bindingComponent);
      case R.layout.activity_my_wallet_bank:
          return ActivityMyWalletBankBinding.bind(view, bindingComponent);
      case R.layout.activity_my_wallet_detail:
          return ActivityMyWalletDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_new_home:
          return ActivityNewHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_new_home_search:
          return ActivityNewHomeSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_new_neighbor_friends:
          return ActivityNewNeighborFriendsBinding.bind(view, bindingComponent);
      case R.layout.activity_new_personal_center:
          return ActivityNewPersonalCenterBinding.bind(view, bindingComponent);
      case R.layout.activity_new_register_select_add:
          return ActivityNewRegisterSelectAddBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.activity_no_order:
          return ActivityNoOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_nofamily:
          return ActivityNofamilyBinding.bind(view, bindingComponent);
      case R.layout.activity_number_detail:
          return ActivityNumberDetailBinding.bind(view, bindingComponent);
      // The privilege and order-detail layouts bind royalmall classes through the imported R, like
      // the other royalmall screens. Only the numeric value decides the match, not the package the
      // binding came from.
      case R.layout.activity_open_privilege:
          return ActivityOpenPrivilegeBinding.bind(view, bindingComponent);
      case R.layout.activity_order_comments:
          return ActivityOrderCommentsBinding.bind(view, bindingComponent);
      case R.layout.activity_order_confirm:
          return ActivityOrderConfirmBinding.bind(view, bindingComponent);
      case R.layout.activity_order_detail:
          return ActivityOrderDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_other_people_center:
          return ActivityOtherPeopleCenterBinding.bind(view, bindingComponent);
      case R.layout.activity_pay:
          return ActivityPayBinding.bind(view, bindingComponent);
      case R.layout.activity_pay_password:
          return ActivityPayPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_people_count:
          return ActivityPeopleCountBinding.bind(view, bindingComponent);
      // Although its name contains list_view_item, this layout is handled like any other: the id
      // alone selects ActivityPeopleCountListViewItemBinding. It is a separate case from
      // activity_people_count above.
      case R.layout.activity_people_count_list_view_item:
          return ActivityPeopleCountListViewItemBinding.bind(view, bindingComponent);
      case R.layout.activity_personal_information:
          return ActivityPersonalInformationBinding.bind(view, bindingComponent);
      case R.layout.activity_personcenter_reward:
          return ActivityPersoncenterRewardBinding.bind(view, bindingComponent);
      case R.layout.activity_personcenter_supply:
          return ActivityPersoncenterSupplyBinding.bind(view, bindingComponent);
      case R.layout.activity_photo_or_video:
          return ActivityPhotoOrVideoBinding.bind(view, bindingComponent);
      case R.layout.activity_preparation_happy:
          return ActivityPreparationHappyBinding.bind(view, bindingComponent);
      case R.layout.activity_privilege:
          return ActivityPrivilegeBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_appeal:
          return ActivityPublishAppealBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_com_photo:
          return ActivityPublishComPhotoBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_community_profile:
          return ActivityPublishCommunityProfileBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_encyclope:
          return ActivityPublishEncyclopeBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_liftcicle:
          return ActivityPublishLiftcicleBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_neighbor_say:
          return ActivityPublishNeighborSayBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_supply:
          return ActivityPublishSupplyBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_topline:
          return ActivityPublishToplineBinding.bind(view, bindingComponent);
      case R.layout.activity_qianming:
          return ActivityQianmingBinding.bind(view, bindingComponent);
      case R.layout.activity_recharge:
          return ActivityRechargeBinding.bind(view, bindingComponent);
      case R.layout.activity_recommended_friends:
          return ActivityRecommendedFriendsBinding.bind(view, bindingComponent);
      case R.layout.activity_register_agreement:
          return ActivityRegisterAgreementBinding.bind(view, bindingComponent);
      case R.layout.activity_register_msg:
          return ActivityRegisterMsgBinding.bind(view, bindingComponent);
      case R.layout.activity_remarkname:
          return ActivityRemarknameBinding.bind(view, bindingComponent);
      case R.layout.activity_reward_square:
          return ActivityRewardSquareBinding.bind(view, bindingComponent);
      case R.layout.activity_search:
          return ActivitySearchBinding.bind(view, bindingComponent);
      case R.layout.activity_setting:
          return ActivitySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_step_action:
          return ActivityStepActionBinding.bind(view, bindingComponent);
      case R.layout.activity_step_action_web:
          return ActivityStepActionWebBinding.bind(view, bindingComponent);
      case R.layout.activity_step_share:
          return ActivityStepShareBinding.bind(view, bindingComponent);
      case R.layout.activity_suggestions:
          return ActivitySuggestionsBinding.bind(view, bindingComponent);
      case R.layout.activity_supply_comment:
          return ActivitySupplyCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_supply_detail:
          return ActivitySupplyDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_supply_order_detail:
          return ActivitySupplyOrderDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_supply_square:
          return ActivitySupplySquareBinding.bind(view, bindingComponent);
      case R.layout.activity_system_message:
          return ActivitySystemMessageBinding.bind(view, bindingComponent);
      case R.layout.activity_teaching_games:
          return ActivityTeachingGamesBinding.bind(view, bindingComponent);
      case R.layout.activity_test_right:
          return ActivityTestRightBinding.bind(view, bindingComponent);
      case R.layout.activity_test_wrong:
          return ActivityTestWrongBinding.bind(view, bindingComponent);
      case R.layout.activity_top_line:
          return ActivityTopLineBinding.bind(view, bindingComponent);
      case R.layout.activity_top_line_comment:
          return ActivityTopLineCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_top_line_detail:
          return ActivityTopLineDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_top_line_zhuanti:
          return ActivityTopLineZhuantiBinding.bind(view, bindingComponent);
      case R.layout.activity_topic_of_conversation:
          return ActivityTopicOfConversationBinding.bind(view, bindingComponent);
      case R.layout.activity_union_main:
          return ActivityUnionMainBinding.bind(view, bindingComponent);
      case R.layout.activity_union_policy:
          return ActivityUnionPolicyBinding.bind(view, bindingComponent);
      case R.layout.activity_union_service:
          return ActivityUnionServiceBinding.bind(view, bindingComponent);
      case R.layout.activity_union_web:
          return ActivityUnionWebBinding.bind(view, bindingComponent);
      case R.layout.activity_video_player:
          return ActivityVideoPlayerBinding.bind(view, bindingComponent);
      case R.layout.activity_visitor:
          return ActivityVisitorBinding.bind(view, bindingComponent);
      case R.layout.activity_visitor_faimly:
          return ActivityVisitorFaimlyBinding.bind(view, bindingComponent);
      case R.layout.activity_wonderful_comment:
          return ActivityWonderfulCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_zhaomu:
          return ActivityZhaomuBinding.bind(view, bindingComponent);
      // The prefixes activtiy_, activty_ and avtivtiy_ are the actual resource names. The binding
      // class names carry the same letters because data binding derives each class name from its
      // layout file name. Renaming one of these layouts changes the constant, the class named in
      // its case, and the tag string in getLayoutId together.
      case R.layout.activtiy_meditation:
          return ActivtiyMeditationBinding.bind(view, bindingComponent);
      case R.layout.activtiy_register_reporter:
          return ActivtiyRegisterReporterBinding.bind(view, bindingComponent);
      case R.layout.activtiy_teacher_list:
          return ActivtiyTeacherListBinding.bind(view, bindingComponent);
      case R.layout.activtiy_verb_teaching:
          return ActivtiyVerbTeachingBinding.bind(view, bindingComponent);
      case R.layout.activty_answer_homework:
          return ActivtyAnswerHomeworkBinding.bind(view, bindingComponent);
      case R.layout.add_people_list_item:
          return AddPeopleListItemBinding.bind(view, bindingComponent);
      case R.layout.avtivtiy_asyn_class:
          return AvtivtiyAsynClassBinding.bind(view, bindingComponent);
      // From here the empty-state layouts switch qualifiers case by case. back_no_wallet,
      // balck_no_post and most black_no_* ids are read from com.i500m.royalmall.R, while their
      // bindings come from com.garrolia.library.databinding. black_first_join_in,
      // black_no_black_list, black_no_interact, black_no_new_family, black_no_people_of_fimaly and
      // black_no_post use the imported R with i500social bindings. Duplicate case values do not
      // compile, so these constants from different R classes never share a value in this build.
      case com.i500m.royalmall.R.layout.back_no_wallet:
          return BackNoWalletBinding.bind(view, bindingComponent);
      // balck_no_post and black_no_post further down are different layouts. BalckNoPostBinding
      // comes from the garrolia library and is keyed by a royalmall constant; BlackNoPostBinding
      // comes from i500social and is keyed by the imported R. Both simple names can be imported
      // together only because their spellings differ. Two imported classes with one simple name
      // would not compile, and one would then have to be written with its full package name.
      case com.i500m.royalmall.R.layout.balck_no_post:
          return BalckNoPostBinding.bind(view, bindingComponent);
      case R.layout.black_first_join_in:
          return BlackFirstJoinInBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_apply:
          return BlackNoApplyBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_baike_picture:
          return BlackNoBaikePictureBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_baike_synopsis:
          return BlackNoBaikeSynopsisBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_bank:
          return BlackNoBankBinding.bind(view, bindingComponent);
      // black_no_black_list and black_no_heimingdan, above, are separate layouts with separate
      // constants and bindings from different packages, i500social and garrolia. Neither case
      // stands in for the other.
      case R.layout.black_no_black_list:
          return BlackNoBlackListBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_campagin:
          return BlackNoCampaginBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_campagin_other:
          return BlackNoCampaginOtherBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_demande:
          return BlackNoDemandeBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_family:
          return BlackNoFamilyBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_family_apply:
          return BlackNoFamilyApplyBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_friend:
          return BlackNoFriendBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_guest:
          return BlackNoGuestBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_happy:
          return BlackNoHappyBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_heimingdan:
          return BlackNoHeimingdanBinding.bind(view, bindingComponent);
      // black_no_interact, read from the imported R, and black_no_interaction, read from
      // com.garrolia.library.R two cases below, are distinct layouts. Each resolves to its own
      // binding class.
      case R.layout.black_no_interact:
          return BlackNoInteractBinding.bind(view, bindingComponent);
      // Read from com.garrolia.library.R, and the tag case for layout/black_no_interaction_0 returns
      // the same qualified constant.
      case com.garrolia.library.R.layout.black_no_interaction:
          return BlackNoInteractionBinding.bind(view, bindingComponent);
      // BlackNoInternetBinding and BlackNoNeigborBinding, below, are imported from
      // com.i500m.i500social.databinding, yet their ids are read through com.i500m.royalmall.R.
      // getLayoutId returns those same royalmall constants for layout/black_no_internet_0 and
      // layout/black_no_neigbor_0, so a view reached by tag still lands on these cases.
      case com.i500m.royalmall.R.layout.black_no_internet:
          return BlackNoInternetBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_neigbor:
          return BlackNoNeigborBinding.bind(view, bindingComponent);
      case R.layout.black_no_new_family:
          return BlackNoNewFamilyBinding.bind(view, bindingComponent);
      case R.layout.black_no_people_of_fimaly:
          return BlackNoPeopleOfFimalyBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_picture:
          return BlackNoPictureBinding.bind(view, bindingComponent);
      case R.layout.black_no_post:
          return BlackNoPostBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_search:
          return BlackNoSearchBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_secondary:
          return BlackNoSecondaryBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_supplylist:
          return BlackNoSupplylistBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_synopsis:
          return BlackNoSynopsisBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.black_no_visitor:
          return BlackNoVisitorBinding.bind(view, bindingComponent);
      case R.layout.content_contact:
          return ContentContactBinding.bind(view, bindingComponent);
      // ContextText1Binding is a royalmall class keyed by the imported R. Its tag,
      // layout/context_text1_0, returns the same constant.
      case R.layout.context_text1:
          return ContextText1Binding.bind(view, bindingComponent);
      case R.layout.delete_people_list_item:
          return DeletePeopleListItemBinding.bind(view, bindingComponent);
      case R.layout.encyclopedias_cassify_item:
          return EncyclopediasCassifyItemBinding.bind(view, bindingComponent);
      case R.layout.frag_neighbor_firend_item:
          return FragNeighborFirendItemBinding.bind(view, bindingComponent);
      case R.layout.frag_visitor_recycler_item:
          return FragVisitorRecyclerItemBinding.bind(view, bindingComponent);
      case R.layout.fragment_adv_home:
          return FragmentAdvHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_builder:
          return FragmentBuilderBinding.bind(view, bindingComponent);
      case R.layout.fragment_commended:
          return FragmentCommendedBinding.bind(view, bindingComponent);
      case R.layout.fragment_comment_topic:
          return FragmentCommentTopicBinding.bind(view, bindingComponent);
      // Qualified with com.garrolia.library.R, matching the return for
      // layout/fragment_download_manager_0 in getLayoutId.
      case com.garrolia.library.R.layout.fragment_download_manager:
          return FragmentDownloadManagerBinding.bind(view, bindingComponent);
      case R.layout.fragment_ecmessage:
          return FragmentEcmessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_find:
          return FragmentFindBinding.bind(view, bindingComponent);
      // fragment_home and fragment_home_page, a few cases down, are different ids whose binding
      // classes come from different packages: i500social and royalmall. Neither is reached through
      // the other.
      case R.layout.fragment_home:
          return FragmentHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_map:
          return FragmentHomeMapBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_neighbor:
          return FragmentHomeNeighborBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_page:
          return FragmentHomePageBinding.bind(view, bindingComponent);
      case R.layout.fragment_identity_authenti:
          return FragmentIdentityAuthentiBinding.bind(view, bindingComponent);
      case R.layout.fragment_identity_authenti_success:
          return FragmentIdentityAuthentiSuccessBinding.bind(view, bindingComponent);
      case R.layout.fragment_initial:
          return FragmentInitialBinding.bind(view, bindingComponent);
      case R.layout.fragment_invite_register:
          return FragmentInviteRegisterBinding.bind(view, bindingComponent);
      case R.layout.fragment_make_group:
          return FragmentMakeGroupBinding.bind(view, bindingComponent);
      case R.layout.fragment_mall_info:
          return FragmentMallInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_mall_info_web:
          return FragmentMallInfoWebBinding.bind(view, bindingComponent);
      case R.layout.fragment_message:
          return FragmentMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine_demand:
          return FragmentMineDemandBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine_supply:
          return FragmentMineSupplyBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_accoutsafe:
          return FragmentMyAccoutsafeBinding.bind(view, bindingComponent);
      // Seven fragment_my_wallet_* layouts each have their own case. Adding another one means
      // adding both a case here and a tag case in getLayoutId. Otherwise getDataBinder would bind
      // it by id while getLayoutId returned 0 for its tag.
      case R.layout.fragment_my_wallet_add_mobile:
          return FragmentMyWalletAddMobileBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_wallet_addbank:
          return FragmentMyWalletAddbankBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_wallet_payset:
          return FragmentMyWalletPaysetBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_wallet_verticalmobile:
          return FragmentMyWalletVerticalmobileBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_wallet_withdrawbals:
          return FragmentMyWalletWithdrawbalsBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_wallet_withdrawbals_detail:
          return FragmentMyWalletWithdrawbalsDetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_wallet_wpaysetting:
          return FragmentMyWalletWpaysettingBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_home:
          return FragmentNewHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_home_find:
          return FragmentNewHomeFindBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_home_square:
          return FragmentNewHomeSquareBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_post:
          return FragmentNewPostBinding.bind(view, bindingComponent);
      case R.layout.fragment_new_topict:
          return FragmentNewTopictBinding.bind(view, bindingComponent);
      case R.layout.fragment_no_open_location:
          return FragmentNoOpenLocationBinding.bind(view, bindingComponent);
      // fragment_order, fragment_shopcart and goods_pay_activity all bind royalmall classes
      // through the imported R. A layout name starting with fragment_ or ending with _activity
      // gets no special handling; only the id value counts.
      case R.layout.fragment_order:
          return FragmentOrderBinding.bind(view, bindingComponent);
      case R.layout.fragment_person:
          return FragmentPersonBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_addcommunity:
          return FragmentRegisterAddcommunityBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_address:
          return FragmentRegisterAddressBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_community:
          return FragmentRegisterCommunityBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_family_authentication:
          return FragmentRegisterFamilyAuthenticationBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_family_wait:
          return FragmentRegisterFamilyWaitBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_lastsyep:
          return FragmentRegisterLastsyepBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_name:
          return FragmentRegisterNameBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_nodredgecommunity:
          return FragmentRegisterNodredgecommunityBinding.bind(view, bindingComponent);
      case R.layout.fragment_register_verificationcode:
          return FragmentRegisterVerificationcodeBinding.bind(view, bindingComponent);
      case R.layout.fragment_shopcart:
          return FragmentShopcartBinding.bind(view, bindingComponent);
      case R.layout.fragment_topic_of_conversation:
          return FragmentTopicOfConversationBinding.bind(view, bindingComponent);
      case R.layout.goods_pay_activity:
          return GoodsPayActivityBinding.bind(view, bindingComponent);
      case R.layout.group_information_item:
          return GroupInformationItemBinding.bind(view, bindingComponent);
      case R.layout.group_list_recycler_item:
          return GroupListRecyclerItemBinding.bind(view, bindingComponent);
      // The four holder_personalcenter_* cases are in alphabetical order (four, one, three, two),
      // not numeric order. A switch matches values, not positions, so reordering them changes
      // nothing.
      case R.layout.holder_personalcenter_four:
          return HolderPersonalcenterFourBinding.bind(view, bindingComponent);
      case R.layout.holder_personalcenter_one:
          return HolderPersonalcenterOneBinding.bind(view, bindingComponent);
      case R.layout.holder_personalcenter_three:
          return HolderPersonalcenterThreeBinding.bind(view, bindingComponent);
      case R.layout.holder_personalcenter_two:
          return HolderPersonalcenterTwoBinding.bind(view, bindingComponent);
      // home_main_tab_layout uses the imported R, while home_tab_layout on the next case uses
      // com.i500m.royalmall.R, although both binding classes come from
      // com.i500m.royalmall.databinding. getLayoutId keeps the same split: the tag for
      // home_main_tab_layout returns the unqualified constant, and the tag for home_tab_layout
      // returns the royalmall one.
      case R.layout.home_main_tab_layout:
          return HomeMainTabLayoutBinding.bind(view, bindingComponent);
      case com.i500m.royalmall.R.layout.home_tab_layout:
          return HomeTabLayoutBinding.bind(view, bindingComponent);
      case R.layout.item_all_goods:
          return ItemAllGoodsBinding.bind(view, bindingComponent);
      case R.layout.item_bank_list:
          return ItemBankListBinding.bind(view, bindingComponent);
      case R.layout.item_black_list_recycler_view:
          return ItemBlackListRecyclerViewBinding.bind(view, bindingComponent);
      case R.layout.item_campaign:
          return ItemCampaignBinding.bind(view, bindingComponent);
      case R.layout.item_campaign_comment_list:
          return ItemCampaignCommentListBinding.bind(view, bindingComponent);
      case R.layout.item_campaigndetails_comment:
          return ItemCampaigndetailsCommentBinding.bind(view, bindingComponent);
      case R.layout.item_campaigndetails_correlation:
          return ItemCampaigndetailsCorrelationBinding.bind(view, bindingComponent);
      case R.layout.item_campaigndetails_minute:
          return ItemCampaigndetailsMinuteBinding.bind(view, bindingComponent);
      case R.layout.item_campaigndetails_top:
          return ItemCampaigndetailsTopBinding.bind(view, bindingComponent);
      case R.layout.item_comment_topic_left:
          return ItemCommentTopicLeftBinding.bind(view, bindingComponent);
      case R.layout.item_comment_topic_right:
          return ItemCommentTopicRightBinding.bind(view, bindingComponent);
      case R.layout.item_comments_list:
          return ItemCommentsListBinding.bind(view, bindingComponent);
      case R.layout.item_community_photo_layout:
          return ItemCommunityPhotoLayoutBinding.bind(view, bindingComponent);
      case R.layout.item_community_profile:
          return ItemCommunityProfileBinding.bind(view, bindingComponent);
      case R.layout.item_constacts_head:
          return ItemConstactsHeadBinding.bind(view, bindingComponent);
      case R.layout.item_create_group:
          return ItemCreateGroupBinding.bind(view, bindingComponent);
      case R.layout.item_ec_model:
          return ItemEcModelBinding.bind(view, bindingComponent);
      case R.layout.item_ec_modeltop:
          return ItemEcModeltopBinding.bind(view, bindingComponent);
      case R.layout.item_encyclopedia_class_list:
          return ItemEncyclopediaClassListBinding.bind(view, bindingComponent);
      case R.layout.item_encyclopedia_hotsearch:
          return ItemEncyclopediaHotsearchBinding.bind(view, bindingComponent);
      case R.layout.item_encyclopedia_me:
          return ItemEncyclopediaMeBinding.bind(view, bindingComponent);
      case R.layout.item_encyclopedia_photo:
          return ItemEncyclopediaPhotoBinding.bind(view, bindingComponent);
      case R.layout.item_encyclopedia_search_record:
          return ItemEncyclopediaSearchRecordBinding.bind(view, bindingComponent);
      case R.layout.item_happy_index_head:
          return ItemHappyIndexHeadBinding.bind(view, bindingComponent);
      case R.layout.item_happyindex_body:
          return ItemHappyindexBodyBinding.bind(view, bindingComponent);
      case R.layout.item_happyindex_null:
          return ItemHappyindexNullBinding.bind(view, bindingComponent);
      case R.layout.item_header:
          return ItemHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_home_adv:
          return ItemHomeAdvBinding.bind(view, bindingComponent);
      case R.layout.item_home_neibor:
          return ItemHomeNeiborBinding.bind(view, bindingComponent);
      case R.layout.item_home_page_context:
          return ItemHomePageContextBinding.bind(view, bindingComponent);
      case R.layout.item_interact_with_me:
          return ItemInteractWithMeBinding.bind(view, bindingComponent);
      case R.layout.item_interest_foot:
          return ItemInterestFootBinding.bind(view, bindingComponent);
      case R.layout.item_lift_nodate:
          return ItemLiftNodateBinding.bind(view, bindingComponent);
      case R.layout.item_manger_add:
          return ItemMangerAddBinding.bind(view, bindingComponent);
      case R.layout.item_member_left:
          return ItemMemberLeftBinding.bind(view, bindingComponent);
      case R.layout.item_member_right:
          return ItemMemberRightBinding.bind(view, bindingComponent);
      case R.layout.item_my_campaign:
          return ItemMyCampaignBinding.bind(view, bindingComponent);
      case R.layout.item_my_needs:
          return ItemMyNeedsBinding.bind(view, bindingComponent);
      case R.layout.item_my_prizes_list:
          return ItemMyPrizesListBinding.bind(view, bindingComponent);
      case R.layout.item_my_service:
          return ItemMyServiceBinding.bind(view, bindingComponent);
      case R.layout.item_my_supply_compelete:
          return ItemMySupplyCompeleteBinding.bind(view, bindingComponent);
      case R.layout.item_my_supply_order:
          return ItemMySupplyOrderBinding.bind(view, bindingComponent);
      case R.layout.item_my_wallet_detail:
          return ItemMyWalletDetailBinding.bind(view, bindingComponent);
      case R.layout.item_mybank:
          return ItemMybankBinding.bind(view, bindingComponent);
      case R.layout.item_new_member:
          return ItemNewMemberBinding.bind(view, bindingComponent);
      case R.layout.item_new_neiborsay:
          return ItemNewNeiborsayBinding.bind(view, bindingComponent);
      case R.layout.item_new_neighbor_friends:
          return ItemNewNeighborFriendsBinding.bind(view, bindingComponent);
      case R.layout.item_new_post:
          return ItemNewPostBinding.bind(view, bindingComponent);
      case R.layout.item_new_post_type:
          return ItemNewPostTypeBinding.bind(view, bindingComponent);
      case R.layout.item_new_post_video:
          return ItemNewPostVideoBinding.bind(view, bindingComponent);
      case R.layout.item_new_published_grida:
          return ItemNewPublishedGridaBinding.bind(view, bindingComponent);
      case R.layout.item_number_detail:
          return ItemNumberDetailBinding.bind(view, bindingComponent);
      case R.layout.item_order_demand:
          return ItemOrderDemandBinding.bind(view, bindingComponent);
      case R.layout.item_order_has_complete:
          return ItemOrderHasCompleteBinding.bind(view, bindingComponent);
      case R.layout.item_order_tab:
          return ItemOrderTabBinding.bind(view, bindingComponent);
      case R.layout.item_order_wait_to_answer:
          return ItemOrderWaitToAnswerBinding.bind(view, bindingComponent);
      case R.layout.item_order_wait_to_confirm:
          return ItemOrderWaitToConfirmBinding.bind(view, bindingComponent);
      case R.layout.item_person_pic:
          return ItemPersonPicBinding.bind(view, bindingComponent);
      case R.layout.item_post_comment:
          return ItemPostCommentBinding.bind(view, bindingComponent);
      case R.layout.item_posttype:
          return ItemPosttypeBinding.bind(view, bindingComponent);
      // item_posttype_copy_new has its own constant and its own class, ItemPosttypeCopyNewBinding.
      // It is not redirected to item_posttype's binding above, despite the shared prefix.
      case R.layout.item_posttype_copy_new:
          return ItemPosttypeCopyNewBinding.bind(view, bindingComponent);
      case R.layout.item_published_grida:
          return ItemPublishedGridaBinding.bind(view, bindingComponent);
      case R.layout.item_reward_square:
          return ItemRewardSquareBinding.bind(view, bindingComponent);
      case R.layout.item_reward_square_header:
          return ItemRewardSquareHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_search_class:
          return ItemSearchClassBinding.bind(view, bindingComponent);
      case R.layout.item_search_content:
          return ItemSearchContentBinding.bind(view, bindingComponent);
      case R.layout.item_square_layout:
          return ItemSquareLayoutBinding.bind(view, bindingComponent);
      case R.layout.item_square_search:
          return ItemSquareSearchBinding.bind(view, bindingComponent);
      case R.layout.item_supply_detail_comment:
          return ItemSupplyDetailCommentBinding.bind(view, bindingComponent);
      case R.layout.item_supply_square:
          return ItemSupplySquareBinding.bind(view, bindingComponent);
      case R.layout.item_supply_square_header:
          return ItemSupplySquareHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_system_msg:
          return ItemSystemMsgBinding.bind(view, bindingComponent);
      case R.layout.item_system_normal:
          return ItemSystemNormalBinding.bind(view, bindingComponent);
      // item_tab, item_tab_goods_num, item_tabs and item_tabsf are four separate ids. Only
      // item_tab_goods_num binds a royalmall class, and it still uses the imported R.
      case R.layout.item_tab:
          return ItemTabBinding.bind(view, bindingComponent);
      case R.layout.item_tab_goods_num:
          return ItemTabGoodsNumBinding.bind(view, bindingComponent);
      case R.layout.item_tabs:
          return ItemTabsBinding.bind(view, bindingComponent);
      case R.layout.item_tabsf:
          return ItemTabsfBinding.bind(view, bindingComponent);
      case R.layout.item_topic:
          return ItemTopicBinding.bind(view, bindingComponent);
      case R.layout.item_topic_classise:
          return ItemTopicClassiseBinding.bind(view, bindingComponent);
      case R.layout.item_topic_second_classise:
          return ItemTopicSecondClassiseBinding.bind(view, bindingComponent);
      case R.layout.item_topline_adv:
          return ItemToplineAdvBinding.bind(view, bindingComponent);
      case R.layout.item_topline_banner:
          return ItemToplineBannerBinding.bind(view, bindingComponent);
      case R.layout.item_topline_image:
          return ItemToplineImageBinding.bind(view, bindingComponent);
      case R.layout.item_topline_image_zhuanti:
          return ItemToplineImageZhuantiBinding.bind(view, bindingComponent);
      case R.layout.item_topline_text:
          return ItemToplineTextBinding.bind(view, bindingComponent);
      case R.layout.item_topline_text_zhuanti:
          return ItemToplineTextZhuantiBinding.bind(view, bindingComponent);
      case R.layout.item_topline_today:
          return ItemToplineTodayBinding.bind(view, bindingComponent);
      case R.layout.item_wcomment_body:
          return ItemWcommentBodyBinding.bind(view, bindingComponent);
      case R.layout.item_wcomment_top:
          return ItemWcommentTopBinding.bind(view, bindingComponent);
      case R.layout.item_withdraw_banklist:
          return ItemWithdrawBanklistBinding.bind(view, bindingComponent);
      case R.layout.item_wuliu_info:
          return ItemWuliuInfoBinding.bind(view, bindingComponent);
      case R.layout.items_broadcasthhomepagelist:
          return ItemsBroadcasthhomepagelistBinding.bind(view, bindingComponent);
      case R.layout.items_gridvuew_encyclopedias:
          return ItemsGridvuewEncyclopediasBinding.bind(view, bindingComponent);
      // items_person_list and items_person_list1 map to ItemsPersonListBinding and
      // ItemsPersonList1Binding. The trailing digit is part of the resource name, and the matching
      // tag is layout/items_person_list1_0, with the _0 suffix after that digit.
      case R.layout.items_person_list:
          return ItemsPersonListBinding.bind(view, bindingComponent);
      case R.layout.items_person_list1:
          return ItemsPersonList1Binding.bind(view, bindingComponent);
      case R.layout.make_my_sign_grid_view_item:
          return MakeMySignGridViewItemBinding.bind(view, bindingComponent);
      case R.layout.make_my_sign_list_view_item:
          return MakeMySignListViewItemBinding.bind(view, bindingComponent);
      case R.layout.message_fragment_pop_items:
          return MessageFragmentPopItemsBinding.bind(view, bindingComponent);
      case R.layout.new_activity_register:
          return NewActivityRegisterBinding.bind(view, bindingComponent);
      case R.layout.new_hot_topic_head:
          return NewHotTopicHeadBinding.bind(view, bindingComponent);
      // new_post_type, item_new_post_type and item_posttype are three distinct layouts with three
      // binding classes. Similar names have no effect on dispatch.
      case R.layout.new_post_type:
          return NewPostTypeBinding.bind(view, bindingComponent);
      case R.layout.new_topline_comment_head:
          return NewToplineCommentHeadBinding.bind(view, bindingComponent);
      case R.layout.new_welcom_activitys:
          return NewWelcomActivitysBinding.bind(view, bindingComponent);
      case R.layout.new_welcom_guang_chang:
          return NewWelcomGuangChangBinding.bind(view, bindingComponent);
      case R.layout.new_welcom_invite_friends:
          return NewWelcomInviteFriendsBinding.bind(view, bindingComponent);
      case R.layout.new_welcom_login:
          return NewWelcomLoginBinding.bind(view, bindingComponent);
      case R.layout.new_welcom_make_group:
          return NewWelcomMakeGroupBinding.bind(view, bindingComponent);
      // The id is read through com.i500m.royalmall.R, and the tag case for
      // layout/order_tab_layout_0 returns that same qualified value. If the two sides named
      // different R classes whose values differed, a tag lookup would produce a number with no
      // case here.
      case com.i500m.royalmall.R.layout.order_tab_layout:
          return OrderTabLayoutBinding.bind(view, bindingComponent);
      case R.layout.pay_keyboard:
          return PayKeyboardBinding.bind(view, bindingComponent);
      case R.layout.publish_topline_comment:
          return PublishToplineCommentBinding.bind(view, bindingComponent);
      case R.layout.recommend_firend_item:
          return RecommendFirendItemBinding.bind(view, bindingComponent);
      case R.layout.step_rank_list_item_community:
          return StepRankListItemCommunityBinding.bind(view, bindingComponent);
      case R.layout.step_rank_list_item_person:
          return StepRankListItemPersonBinding.bind(view, bindingComponent);
      case R.layout.title_jianbian:
          return TitleJianbianBinding.bind(view, bindingComponent);
      case R.layout.viewholder_campaigndetailsfive_item:
          return ViewholderCampaigndetailsfiveItemBinding.bind(view, bindingComponent);
      case R.layout.viewholder_relevantcampaign:
          return ViewholderRelevantcampaignBinding.bind(view, bindingComponent);
      case R.layout.wheelpopupforcity:
          return WheelpopupforcityBinding.bind(view, bindingComponent);
      case R.layout.xhc_itemlayout:
          return XhcItemlayoutBinding.bind(view, bindingComponent);
    }
    // The switch has no default label, so any id without a case ends up here. That includes 0,
    // which getLayoutId returns for unknown tags, so chaining the two methods on an unknown tag
    // gives null rather than an exception.
    return null;
  }

  /**
   * Takes an array of root views instead of one, and is package-private, unlike the public
   * single-view overload. Its switch has no cases, so every layoutId produces null. No layout
   * listed in this class is bound through it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A switch with no case labels is legal Java and does nothing. Any case added here must, like
    // those above, use a constant R.layout value.
    switch(layoutId) {
    }
    return null;
  }

  /**
   * Works in two steps. String.hashCode picks at most one case, then equals confirms the full
   * text, because different strings can share a hash. Returns 0 when tag is null, when no case has
   * its hash, or when the string at that hash differs. Known tags wrap the layout name as
   * "layout/<name>_0", so "layout/activity_login" without the suffix, or
   * "layout/activity_login_1", gives 0.
   */
  int getLayoutId(String tag) {
    // Checked before hashCode, which would throw NullPointerException on a null tag. A null tag
    // therefore maps to 0 instead of failing.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java API as s[0]*31^(n-1) + ... + s[n-1] in wrapping int
    // arithmetic. The literal case values below therefore hold on every JVM and across runs. Each
    // value is tied to the exact characters of its tag: changing a tag string without updating its
    // case value sends that tag to return 0.
    final int code = tag.hashCode();
    // Wrapping int overflow in hashCode makes the signs arbitrary, so negative and positive labels
    // are mixed. The cases are written in ascending order, from -2141458649 to 2129514369, though
    // Java requires no order. Two tags with equal hashes could not have two labels, since
    // duplicate case values fail to compile. They would have to share one case containing two
    // equals checks.
    switch(code) {
      // Trace: "layout/activity_supply_detail_0" hashes to -2141458649, the switch jumps here,
      // equals succeeds, and R.layout.activity_supply_detail is returned. Any other string with
      // that hash fails equals and leaves through the break.
      case -2141458649: {
        if(tag.equals("layout/activity_supply_detail_0")) {
          return R.layout.activity_supply_detail;
        }
        // The break leaves the switch instead of falling into the next case, so a hash match whose
        // text differs goes straight to the final return 0. Every case in this method ends the
        // same way.
        break;
      }
      // layout/item_topline_text_zhuanti_0 and layout/item_topline_text_0 share a prefix but hash
      // to unrelated values: -2129447611 here and -1024353253 further on. Only whole-string
      // equality matters.
      case -2129447611: {
        if(tag.equals("layout/item_topline_text_zhuanti_0")) {
          return R.layout.item_topline_text_zhuanti;
        }
        break;
      }
      case -2116792108: {
        if(tag.equals("layout/item_square_search_0")) {
          return R.layout.item_square_search;
        }
        break;
      }
      case -2113175539: {
        if(tag.equals("layout/item_my_campaign_0")) {
          return R.layout.item_my_campaign;
        }
        break;
      }
      case -2109117304: {
        if(tag.equals("layout/item_campaign_0")) {
          return R.layout.item_campaign;
        }
        break;
      }
      case -2094213328: {
        if(tag.equals("layout/fragment_person_0")) {
          return R.layout.fragment_person;
        }
        break;
      }
      case -2068495983: {
        if(tag.equals("layout/item_new_member_0")) {
          return R.layout.item_new_member;
        }
        break;
      }
      case -2067739293: {
        if(tag.equals("layout/activity_recharge_0")) {
          return R.layout.activity_recharge;
        }
        break;
      }
      case -2066626101: {
        if(tag.equals("layout/activity_union_service_0")) {
          return R.layout.activity_union_service;
        }
        break;
      }
      case -2058435928: {
        if(tag.equals("layout/activity_my_supply_0")) {
          return R.layout.activity_my_supply;
        }
        break;
      }
      case -2048236422: {
        if(tag.equals("layout/activity_address_0")) {
          return R.layout.activity_address;
        }
        break;
      }
      case -2015952664: {
        if(tag.equals("layout/items_broadcasthhomepagelist_0")) {
          return R.layout.items_broadcasthhomepagelist;
        }
        break;
      }
      case -1977069604: {
        if(tag.equals("layout/activity_add_address_0")) {
          return R.layout.activity_add_address;
        }
        break;
      }
      case -1940013673: {
        if(tag.equals("layout/fragment_home_map_0")) {
          return R.layout.fragment_home_map;
        }
        break;
      }
      case -1917562540: {
        if(tag.equals("layout/item_manger_add_0")) {
          return R.layout.item_manger_add;
        }
        break;
      }
      case -1903624248: {
        if(tag.equals("layout/activity_photo_or_video_0")) {
          return R.layout.activity_photo_or_video;
        }
        break;
      }
      case -1873950943: {
        if(tag.equals("layout/item_encyclopedia_search_record_0")) {
          return R.layout.item_encyclopedia_search_record;
        }
        break;
      }
      case -1847736958: {
        if(tag.equals("layout/activity_group_infomation_at_0")) {
          return R.layout.activity_group_infomation_at;
        }
        break;
      }
      case -1813842833: {
        if(tag.equals("layout/fragment_register_family_wait_0")) {
          return R.layout.fragment_register_family_wait;
        }
        break;
      }
      case -1792312907: {
        if(tag.equals("layout/fragment_commended_0")) {
          return R.layout.fragment_commended;
        }
        break;
      }
      case -1790258373: {
        if(tag.equals("layout/activity_publish_appeal_0")) {
          return R.layout.activity_publish_appeal;
        }
        break;
      }
      case -1778776665: {
        if(tag.equals("layout/fragment_no_open_location_0")) {
          return R.layout.fragment_no_open_location;
        }
        break;
      }
      case -1772672877: {
        if(tag.equals("layout/avtivtiy_asyn_class_0")) {
          return R.layout.avtivtiy_asyn_class;
        }
        break;
      }
      case -1762315619: {
        if(tag.equals("layout/title_jianbian_0")) {
          return R.layout.title_jianbian;
        }
        break;
      }
      case -1735436497: {
        if(tag.equals("layout/activity_new_home_search_0")) {
          return R.layout.activity_new_home_search;
        }
        break;
      }
      case -1729323849: {
        if(tag.equals("layout/activity_chat_set_0")) {
          return R.layout.activity_chat_set;
        }
        break;
      }
      // Returns a com.i500m.royalmall.R constant, the same expression getDataBinder(View) switches
      // on for black_no_campagin_other, whose binding is the garrolia BlackNoCampaginOtherBinding.
      // Returning the unqualified R value instead would only work if the two R classes held the
      // same number.
      case -1719210201: {
        if(tag.equals("layout/black_no_campagin_other_0")) {
          return com.i500m.royalmall.R.layout.black_no_campagin_other;
        }
        break;
      }
      case -1716264986: {
        if(tag.equals("layout/new_post_type_0")) {
          return R.layout.new_post_type;
        }
        break;
      }
      // layout/balck_no_post_0 returns a royalmall constant, while layout/black_no_post_0, in the
      // case for 248912746, returns the imported R constant. The one-letter spelling difference
      // makes them separate tags, hashes and ids.
      case -1712342752: {
        if(tag.equals("layout/balck_no_post_0")) {
          return com.i500m.royalmall.R.layout.balck_no_post;
        }
        break;
      }
      case -1710132799: {
        if(tag.equals("layout/fragment_new_home_find_0")) {
          return R.layout.fragment_new_home_find;
        }
        break;
      }
      case -1708415206: {
        if(tag.equals("layout/item_topline_banner_0")) {
          return R.layout.item_topline_banner;
        }
        break;
      }
      case -1654865540: {
        if(tag.equals("layout/group_information_item_0")) {
          return R.layout.group_information_item;
        }
        break;
      }
      // equals is exact and case-sensitive. "layout/activity_pay_0" matches, but
      // "Layout/activity_pay_0", or the same text with surrounding whitespace, does not, and gives
      // 0.
      case -1646113106: {
        if(tag.equals("layout/activity_pay_0")) {
          return R.layout.activity_pay;
        }
        break;
      }
      case -1623606683: {
        if(tag.equals("layout/item_community_photo_layout_0")) {
          return R.layout.item_community_photo_layout;
        }
        break;
      }
      case -1604573155: {
        if(tag.equals("layout/item_home_neibor_0")) {
          return R.layout.item_home_neibor;
        }
        break;
      }
      case -1598284341: {
        if(tag.equals("layout/fragment_initial_0")) {
          return R.layout.fragment_initial;
        }
        break;
      }
      case -1590719285: {
        if(tag.equals("layout/item_supply_detail_comment_0")) {
          return R.layout.item_supply_detail_comment;
        }
        break;
      }
      case -1579618487: {
        if(tag.equals("layout/activity_check_wuliu_0")) {
          return R.layout.activity_check_wuliu;
        }
        break;
      }
      case -1561509334: {
        if(tag.equals("layout/activity_personcenter_reward_0")) {
          return R.layout.activity_personcenter_reward;
        }
        break;
      }
      case -1553400185: {
        if(tag.equals("layout/activity_appeal_detail_0")) {
          return R.layout.activity_appeal_detail;
        }
        break;
      }
      case -1545131899: {
        if(tag.equals("layout/item_header_0")) {
          return R.layout.item_header;
        }
        break;
      }
      case -1525438938: {
        if(tag.equals("layout/fragment_my_wallet_verticalmobile_0")) {
          return R.layout.fragment_my_wallet_verticalmobile;
        }
        break;
      }
      case -1511422759: {
        if(tag.equals("layout/fragment_home_neighbor_0")) {
          return R.layout.fragment_home_neighbor;
        }
        break;
      }
      case -1496328670: {
        if(tag.equals("layout/activity_group_of_people_list_0")) {
          return R.layout.activity_group_of_people_list;
        }
        break;
      }
      case -1482641525: {
        if(tag.equals("layout/activity_supply_comment_0")) {
          return R.layout.activity_supply_comment;
        }
        break;
      }
      case -1480542727: {
        // Both appeal-blank tags, this one and the supply variant, return com.i500m.royalmall.R
        // constants. getDataBinder(View) uses those same constants even though the binding classes
        // come from com.garrolia.library.
        if(tag.equals("layout/activity_my_appeal_demand_blank_0")) {
          return com.i500m.royalmall.R.layout.activity_my_appeal_demand_blank;
        }
        break;
      }
      case -1422898219: {
        if(tag.equals("layout/item_topline_today_0")) {
          return R.layout.item_topline_today;
        }
        break;
      }
      case -1418893779: {
        if(tag.equals("layout/activity_encyclopedia_search_0")) {
          return R.layout.activity_encyclopedia_search;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1394385107: {
        if(tag.equals("layout/activity_confirm_pay_password_0")) {
          return R.layout.activity_confirm_pay_password;
        }
        break;
      }
      // layout/item_tabsf_0 (-1289467918) and layout/item_tabs_0 (-1288521994) have close hash
      // values, but the closeness means nothing. Each label is compared for equality with the
      // computed hash, never as a range.
      case -1289467918: {
        if(tag.equals("layout/item_tabsf_0")) {
          return R.layout.item_tabsf;
        }
        break;
      }
      case -1288521994: {
        if(tag.equals("layout/item_tabs_0")) {
          return R.layout.item_tabs;
        }
        break;
      }
      case -1288266655: {
        if(tag.equals("layout/activtiy_teacher_list_0")) {
          return R.layout.activtiy_teacher_list;
        }
        break;
      }
      // Returns the royalmall constant for black_no_family. black_no_family_apply is a separate
      // layout with its own case at 261472221, and it also returns a royalmall constant.
      case -1282876690: {
        if(tag.equals("layout/black_no_family_0")) {
          return com.i500m.royalmall.R.layout.black_no_family;
        }
        break;
      }
      case -1275646042: {
        if(tag.equals("layout/black_no_apply_0")) {
          return com.i500m.royalmall.R.layout.black_no_apply;
        }
        break;
      }
      case -1266340631: {
        if(tag.equals("layout/activtiy_verb_teaching_0")) {
          return R.layout.activtiy_verb_teaching;
        }
        break;
      }
      case -1264524902: {
        if(tag.equals("layout/activity_top_line_0")) {
          return R.layout.activity_top_line;
        }
        break;
      }
      case -1263714838: {
        if(tag.equals("layout/activity_forum_details_0")) {
          return R.layout.activity_forum_details;
        }
        break;
      }
      case -1260162716: {
        if(tag.equals("layout/item_happy_index_head_0")) {
          return R.layout.item_happy_index_head;
        }
        break;
      }
      case -1245008584: {
        if(tag.equals("layout/activity_all_services_0")) {
          return R.layout.activity_all_services;
        }
        break;
      }
      case -1227548639: {
        if(tag.equals("layout/activity_publish_liftcicle_0")) {
          return R.layout.activity_publish_liftcicle;
        }
        break;
      }
      case -1224982973: {
        if(tag.equals("layout/item_new_neiborsay_0")) {
          return R.layout.item_new_neiborsay;
        }
        break;
      }
      case -1224140808: {
        if(tag.equals("layout/add_people_list_item_0")) {
          return R.layout.add_people_list_item;
        }
        break;
      }
      case -1204201764: {
        if(tag.equals("layout/item_campaigndetails_comment_0")) {
          return R.layout.item_campaigndetails_comment;
        }
        break;
      }
      case -1202410706: {
        if(tag.equals("layout/fragment_identity_authenti_0")) {
          return R.layout.fragment_identity_authenti;
        }
        break;
      }
      case -1181653966: {
        if(tag.equals("layout/black_no_search_0")) {
          return com.i500m.royalmall.R.layout.black_no_search;
        }
        break;
      }
      case -1180282401: {
        if(tag.equals("layout/activity_publish_topline_0")) {
          return R.layout.activity_publish_topline;
        }
        break;
      }
      case -1178764524: {
        if(tag.equals("layout/fragment_find_0")) {
          return R.layout.fragment_find;
        }
        break;
      }
      case -1167756494: {
        if(tag.equals("layout/activity_publish_encyclope_0")) {
          return R.layout.activity_publish_encyclope;
        }
        break;
      }
      case -1160397744: {
        if(tag.equals("layout/activity_encyclope_detail_0")) {
          return R.layout.activity_encyclope_detail;
        }
        break;
      }
      case -1143054046: {
        if(tag.equals("layout/fragment_topic_of_conversation_0")) {
          return R.layout.fragment_topic_of_conversation;
        }
        break;
      }
      case -1140676274: {
        if(tag.equals("layout/item_encyclopedia_hotsearch_0")) {
          return R.layout.item_encyclopedia_hotsearch;
        }
        break;
      }
      case -1130811879: {
        if(tag.equals("layout/item_happyindex_body_0")) {
          return R.layout.item_happyindex_body;
        }
        break;
      }
      case -1124005814: {
        if(tag.equals("layout/activity_mall_main_0")) {
          return R.layout.activity_mall_main;
        }
        break;
      }
      case -1123662887: {
        if(tag.equals("layout/item_search_class_0")) {
          return R.layout.item_search_class;
        }
        break;
      }
      case -1123603311: {
        if(tag.equals("layout/item_number_detail_0")) {
          return R.layout.item_number_detail;
        }
        break;
      }
      case -1119689124: {
        if(tag.equals("layout/fragment_register_nodredgecommunity_0")) {
          return R.layout.fragment_register_nodredgecommunity;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1069513802: {
        if(tag.equals("layout/item_comment_topic_right_0")) {
          return R.layout.item_comment_topic_right;
        }
        break;
      }
      case -1068300562: {
        if(tag.equals("layout/item_order_tab_0")) {
          return R.layout.item_order_tab;
        }
        break;
      }
      case -1067841145: {
        if(tag.equals("layout/item_order_has_complete_0")) {
          return R.layout.item_order_has_complete;
        }
        break;
      }
      case -1063095447: {
        if(tag.equals("layout/item_home_page_context_0")) {
          return R.layout.item_home_page_context;
        }
        break;
      }
      case -1061305671: {
        if(tag.equals("layout/item_campaigndetails_minute_0")) {
          return R.layout.item_campaigndetails_minute;
        }
        break;
      }
      case -1045076133: {
        if(tag.equals("layout/activity_new_personal_center_0")) {
          return R.layout.activity_new_personal_center;
        }
        break;
      }
      case -1042233740: {
        if(tag.equals("layout/activity_visitor_0")) {
          return R.layout.activity_visitor;
        }
        break;
      }
      case -1039671662: {
        if(tag.equals("layout/activity_group_infomation_0")) {
          return R.layout.activity_group_infomation;
        }
        break;
      }
      case -1035333176: {
        if(tag.equals("layout/activity_wonderful_comment_0")) {
          return R.layout.activity_wonderful_comment;
        }
        break;
      }
      case -1024353253: {
        if(tag.equals("layout/item_topline_text_0")) {
          return R.layout.item_topline_text;
        }
        break;
      }
      case -1020660106: {
        if(tag.equals("layout/activity_forgetpwd_0")) {
          return R.layout.activity_forgetpwd;
        }
        break;
      }
      case -1014508336: {
        if(tag.equals("layout/activity_make_group_infrmation_0")) {
          return R.layout.activity_make_group_infrmation;
        }
        break;
      }
      case -1012743478: {
        if(tag.equals("layout/activity_publish_neighbor_say_0")) {
          return R.layout.activity_publish_neighbor_say;
        }
        break;
      }
      case -1001053651: {
        if(tag.equals("layout/black_no_new_family_0")) {
          return R.layout.black_no_new_family;
        }
        break;
      }
      case -986289582: {
        if(tag.equals("layout/item_campaigndetails_top_0")) {
          return R.layout.item_campaigndetails_top;
        }
        break;
      }
      case -962962073: {
        if(tag.equals("layout/viewholder_relevantcampaign_0")) {
          return R.layout.viewholder_relevantcampaign;
        }
        break;
      }
      case -959664425: {
        if(tag.equals("layout/black_no_supplylist_0")) {
          return com.i500m.royalmall.R.layout.black_no_supplylist;
        }
        break;
      }
      case -958183900: {
        if(tag.equals("layout/activity_step_action_web_0")) {
          return R.layout.activity_step_action_web;
        }
        break;
      }
      case -952150184: {
        if(tag.equals("layout/activity_mall_sale_0")) {
          return R.layout.activity_mall_sale;
        }
        break;
      }
      case -946879987: {
        if(tag.equals("layout/activity_number_detail_0")) {
          return R.layout.activity_number_detail;
        }
        break;
      }
      case -943363458: {
        if(tag.equals("layout/fragment_mine_demand_0")) {
          return R.layout.fragment_mine_demand;
        }
        break;
      }
      case -930049088: {
        if(tag.equals("layout/fragment_mall_info_0")) {
          return R.layout.fragment_mall_info;
        }
        break;
      }
      case -913637514: {
        if(tag.equals("layout/black_no_picture_0")) {
          return com.i500m.royalmall.R.layout.black_no_picture;
        }
        break;
      }
      case -906842458: {
        if(tag.equals("layout/activity_home_range_two_0")) {
          return R.layout.activity_home_range_two;
        }
        break;
      }
      case -905925938: {
        if(tag.equals("layout/activity_pay_password_0")) {
          return R.layout.activity_pay_password;
        }
        break;
      }
      case -883438536: {
        if(tag.equals("layout/activity_open_privilege_0")) {
          return R.layout.activity_open_privilege;
        }
        break;
      }
      case -876031303: {
        if(tag.equals("layout/item_topic_0")) {
          return R.layout.item_topic;
        }
        break;
      }
      case -865124213: {
        if(tag.equals("layout/fragment_register_addcommunity_0")) {
          return R.layout.fragment_register_addcommunity;
        }
        break;
      }
      case -855122275: {
        if(tag.equals("layout/new_welcom_activitys_0")) {
          return R.layout.new_welcom_activitys;
        }
        break;
      }
      case -824690400: {
        if(tag.equals("layout/item_mybank_0")) {
          return R.layout.item_mybank;
        }
        break;
      }
      case -819540493: {
        if(tag.equals("layout/holder_personalcenter_three_0")) {
          return R.layout.holder_personalcenter_three;
        }
        break;
      }
      case -799637415: {
        if(tag.equals("layout/activity_home_range_0")) {
          return R.layout.activity_home_range;
        }
        break;
      }
      case -781808812: {
        if(tag.equals("layout/activity_campaign_release_0")) {
          return R.layout.activity_campaign_release;
        }
        break;
      }
      case -781495106: {
        if(tag.equals("layout/item_happyindex_null_0")) {
          return R.layout.item_happyindex_null;
        }
        break;
      }
      // back_no_wallet begins with back, not black. It is its own tag and returns
      // com.i500m.royalmall.R.layout.back_no_wallet, the label the View switch uses for
      // BackNoWalletBinding.
      case -763374827: {
        if(tag.equals("layout/back_no_wallet_0")) {
          return com.i500m.royalmall.R.layout.back_no_wallet;
        }
        break;
      }
      case -759481813: {
        if(tag.equals("layout/activity_test_right_0")) {
          return R.layout.activity_test_right;
        }
        break;
      }
      case -738878657: {
        if(tag.equals("layout/item_campaigndetails_correlation_0")) {
          return R.layout.item_campaigndetails_correlation;
        }
        break;
      }
      case -715895335: {
        if(tag.equals("layout/activity_community_profile_0")) {
          return R.layout.activity_community_profile;
        }
        break;
      }
      case -712409955: {
        if(tag.equals("layout/activity_e_community_message_0")) {
          return R.layout.activity_e_community_message;
        }
        break;
      }
      case -706936667: {
        if(tag.equals("layout/activity_union_main_0")) {
          return R.layout.activity_union_main;
        }
        break;
      }
      case -678716572: {
        if(tag.equals("layout/activtiy_meditation_0")) {
          return R.layout.activtiy_meditation;
        }
        break;
      }
      case -672775461: {
        if(tag.equals("layout/activity_invite_friends_0")) {
          return R.layout.activity_invite_friends;
        }
        break;
      }
      case -670738452: {
        if(tag.equals("layout/activity_all_commentslist_0")) {
          return R.layout.activity_all_commentslist;
        }
        break;
      }
      // This longer tag returns its own id. layout/activity_people_count_0 is matched separately
      // at 552149659, so a tag is never resolved by a shortest or longest matching prefix.
      case -666900238: {
        if(tag.equals("layout/activity_people_count_list_view_item_0")) {
          return R.layout.activity_people_count_list_view_item;
        }
        break;
      }
      case -657564493: {
        if(tag.equals("layout/item_constacts_head_0")) {
          return R.layout.item_constacts_head;
        }
        break;
      }
      case -654632992: {
        if(tag.equals("layout/activity_my_acty_0")) {
          return R.layout.activity_my_acty;
        }
        break;
      }
      case -637896139: {
        if(tag.equals("layout/activity_suggestions_0")) {
          return R.layout.activity_suggestions;
        }
        break;
      }
      case -579497827: {
        if(tag.equals("layout/activity_my_appeal_supply_blank_0")) {
          return com.i500m.royalmall.R.layout.activity_my_appeal_supply_blank;
        }
        break;
      }
      case -563007378: {
        if(tag.equals("layout/activity_compile_address_0")) {
          return R.layout.activity_compile_address;
        }
        break;
      }
      case -560993653: {
        if(tag.equals("layout/item_topic_classise_0")) {
          return R.layout.item_topic_classise;
        }
        break;
      }
      case -502329534: {
        if(tag.equals("layout/item_my_needs_0")) {
          return R.layout.item_my_needs;
        }
        break;
      }
      case -490413683: {
        if(tag.equals("layout/item_my_supply_compelete_0")) {
          return R.layout.item_my_supply_compelete;
        }
        break;
      }
      case -486753887: {
        if(tag.equals("layout/activity_new_register_select_add_0")) {
          return R.layout.activity_new_register_select_add;
        }
        break;
      }
      case -480060588: {
        if(tag.equals("layout/pay_keyboard_0")) {
          return R.layout.pay_keyboard;
        }
        break;
      }
      case -454940279: {
        if(tag.equals("layout/fragment_make_group_0")) {
          return R.layout.fragment_make_group;
        }
        break;
      }
      case -419234529: {
        if(tag.equals("layout/item_order_wait_to_confirm_0")) {
          return R.layout.item_order_wait_to_confirm;
        }
        break;
      }
      case -379460615: {
        if(tag.equals("layout/activtiy_register_reporter_0")) {
          return R.layout.activtiy_register_reporter;
        }
        break;
      }
      case -367449598: {
        if(tag.equals("layout/item_all_goods_0")) {
          return R.layout.item_all_goods;
        }
        break;
      }
      case -363453454: {
        if(tag.equals("layout/fragment_identity_authenti_success_0")) {
          return R.layout.fragment_identity_authenti_success;
        }
        break;
      }
      case -351713924: {
        if(tag.equals("layout/activity_test_wrong_0")) {
          return R.layout.activity_test_wrong;
        }
        break;
      }
      case -343137269: {
        if(tag.equals("layout/item_encyclopedia_photo_0")) {
          return R.layout.item_encyclopedia_photo;
        }
        break;
      }
      case -331393381: {
        if(tag.equals("layout/activity_publish_supply_0")) {
          return R.layout.activity_publish_supply;
        }
        break;
      }
      case -327310842: {
        if(tag.equals("layout/activity_encyclopedias_list_0")) {
          return R.layout.activity_encyclopedias_list;
        }
        break;
      }
      case -317530706: {
        if(tag.equals("layout/activity_happy_strategy_0")) {
          return R.layout.activity_happy_strategy;
        }
        break;
      }
      case -310035303: {
        if(tag.equals("layout/item_topline_image_zhuanti_0")) {
          return R.layout.item_topline_image_zhuanti;
        }
        break;
      }
      case -292948241: {
        if(tag.equals("layout/wheelpopupforcity_0")) {
          return R.layout.wheelpopupforcity;
        }
        break;
      }
      case -292726612: {
        if(tag.equals("layout/black_no_secondary_0")) {
          return com.i500m.royalmall.R.layout.black_no_secondary;
        }
        break;
      }
      case -290588962: {
        if(tag.equals("layout/black_no_synopsis_0")) {
          return com.i500m.royalmall.R.layout.black_no_synopsis;
        }
        break;
      }
      case -271977457: {
        if(tag.equals("layout/activity_contacts_0")) {
          return R.layout.activity_contacts;
        }
        break;
      }
      case -263712132: {
        if(tag.equals("layout/activity_help_immediately_0")) {
          return R.layout.activity_help_immediately;
        }
        break;
      }
      // Trace: "layout/activity_login_0" reaches this case, equals succeeds, and
      // R.layout.activity_login comes back. Passing that id to getDataBinder(View) selects
      // ActivityLoginBinding.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case -206228706: {
        if(tag.equals("layout/activity_union_policy_0")) {
          return R.layout.activity_union_policy;
        }
        break;
      }
      case -191986604: {
        if(tag.equals("layout/fragment_my_wallet_withdrawbals_detail_0")) {
          return R.layout.fragment_my_wallet_withdrawbals_detail;
        }
        break;
      }
      case -189170297: {
        if(tag.equals("layout/item_topline_adv_0")) {
          return R.layout.item_topline_adv;
        }
        break;
      }
      case -164982266: {
        if(tag.equals("layout/black_no_bank_0")) {
          return com.i500m.royalmall.R.layout.black_no_bank;
        }
        break;
      }
      case -160916759: {
        if(tag.equals("layout/item_system_msg_0")) {
          return R.layout.item_system_msg;
        }
        break;
      }
      case -145600072: {
        if(tag.equals("layout/item_post_comment_0")) {
          return R.layout.item_post_comment;
        }
        break;
      }
      case -140662837: {
        if(tag.equals("layout/activity_teaching_games_0")) {
          return R.layout.activity_teaching_games;
        }
        break;
      }
      case -134766697: {
        if(tag.equals("layout/item_new_post_0")) {
          return R.layout.item_new_post;
        }
        break;
      }
      case -128347186: {
        if(tag.equals("layout/item_encyclopedia_class_list_0")) {
          return R.layout.item_encyclopedia_class_list;
        }
        break;
      }
      case -127063866: {
        if(tag.equals("layout/fragment_adv_home_0")) {
          return R.layout.fragment_adv_home;
        }
        break;
      }
      case -121668776: {
        if(tag.equals("layout/item_person_pic_0")) {
          return R.layout.item_person_pic;
        }
        break;
      }
      case -112400496: {
        if(tag.equals("layout/black_no_guest_0")) {
          return com.i500m.royalmall.R.layout.black_no_guest;
        }
        break;
      }
      case -111538087: {
        if(tag.equals("layout/black_no_baike_synopsis_0")) {
          return com.i500m.royalmall.R.layout.black_no_baike_synopsis;
        }
        break;
      }
      case -110081680: {
        if(tag.equals("layout/fragment_ecmessage_0")) {
          return R.layout.fragment_ecmessage;
        }
        break;
      }
      case -102831858: {
        if(tag.equals("layout/fragment_my_wallet_add_mobile_0")) {
          return R.layout.fragment_my_wallet_add_mobile;
        }
        break;
      }
      case -90780037: {
        if(tag.equals("layout/activity_bank_details_0")) {
          return R.layout.activity_bank_details;
        }
        break;
      }
      case -70790350: {
        if(tag.equals("layout/activity_my_wallet_0")) {
          return R.layout.activity_my_wallet;
        }
        break;
      }
      case -47852906: {
        if(tag.equals("layout/fragment_comment_topic_0")) {
          return R.layout.fragment_comment_topic;
        }
        break;
      }
      case -42564688: {
        if(tag.equals("layout/home_main_tab_layout_0")) {
          return R.layout.home_main_tab_layout;
        }
        break;
      }
      case -26521664: {
        if(tag.equals("layout/new_activity_register_0")) {
          return R.layout.new_activity_register;
        }
        break;
      }
      case -25409808: {
        if(tag.equals("layout/activity_aplan_share_0")) {
          return R.layout.activity_aplan_share;
        }
        break;
      }
      case -12734843: {
        if(tag.equals("layout/publish_topline_comment_0")) {
          return R.layout.publish_topline_comment;
        }
        break;
      }
      // -1733162 here and 1911318 in the next case are the labels nearest zero. The sign change
      // between them reflects only hashCode's wrapping arithmetic.
      case -1733162: {
        if(tag.equals("layout/item_square_layout_0")) {
          return R.layout.item_square_layout;
        }
        break;
      }
      case 1911318: {
        if(tag.equals("layout/item_member_left_0")) {
          return R.layout.item_member_left;
        }
        break;
      }
      case 8326556: {
        if(tag.equals("layout/activity_other_people_center_0")) {
          return R.layout.activity_other_people_center;
        }
        break;
      }
      case 14996762: {
        if(tag.equals("layout/activity_new_home_0")) {
          return R.layout.activity_new_home;
        }
        break;
      }
      case 17636326: {
        if(tag.equals("layout/content_contact_0")) {
          return R.layout.content_contact;
        }
        break;
      }
      case 22144792: {
        if(tag.equals("layout/activity_top_line_detail_0")) {
          return R.layout.activity_top_line_detail;
        }
        break;
      }
      case 40288938: {
        if(tag.equals("layout/activity_register_agreement_0")) {
          return R.layout.activity_register_agreement;
        }
        break;
      }
      case 64694652: {
        if(tag.equals("layout/item_black_list_recycler_view_0")) {
          return R.layout.item_black_list_recycler_view;
        }
        break;
      }
      // Returns the unqualified constant that keys the royalmall FragmentHomePageBinding.
      // layout/fragment_home_0 is a different tag, matched at -1115993926, with its own constant.
      case 74744886: {
        if(tag.equals("layout/fragment_home_page_0")) {
          return R.layout.fragment_home_page;
        }
        break;
      }
      case 78495306: {
        if(tag.equals("layout/step_rank_list_item_community_0")) {
          return R.layout.step_rank_list_item_community;
        }
        break;
      }
      case 83388769: {
        if(tag.equals("layout/item_my_prizes_list_0")) {
          return R.layout.item_my_prizes_list;
        }
        break;
      }
      case 87049559: {
        if(tag.equals("layout/black_first_join_in_0")) {
          return R.layout.black_first_join_in;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 114023375: {
        if(tag.equals("layout/activity_step_action_0")) {
          return R.layout.activity_step_action;
        }
        break;
      }
      case 118007678: {
        if(tag.equals("layout/items_person_list1_0")) {
          return R.layout.items_person_list1;
        }
        break;
      }
      case 118225271: {
        if(tag.equals("layout/activity_recommended_friends_0")) {
          return R.layout.activity_recommended_friends;
        }
        break;
      }
      case 122892587: {
        if(tag.equals("layout/activity_my_wallet_bank_0")) {
          return R.layout.activity_my_wallet_bank;
        }
        break;
      }
      case 131377440: {
        if(tag.equals("layout/activity_my_member_of_family_0")) {
          return R.layout.activity_my_member_of_family;
        }
        break;
      }
      case 143169399: {
        if(tag.equals("layout/item_supply_square_0")) {
          return R.layout.item_supply_square;
        }
        break;
      }
      case 171527831: {
        if(tag.equals("layout/activity_broadcast_homepage_list_0")) {
          return R.layout.activity_broadcast_homepage_list;
        }
        break;
      }
      case 171658088: {
        if(tag.equals("layout/activity_step_share_0")) {
          return R.layout.activity_step_share;
        }
        break;
      }
      case 212594328: {
        if(tag.equals("layout/black_no_happy_0")) {
          return com.i500m.royalmall.R.layout.black_no_happy;
        }
        break;
      }
      case 215833849: {
        if(tag.equals("layout/activity_happy_index_0")) {
          return R.layout.activity_happy_index;
        }
        break;
      }
      case 236663315: {
        if(tag.equals("layout/item_comments_list_0")) {
          return R.layout.item_comments_list;
        }
        break;
      }
      case 240930692: {
        if(tag.equals("layout/delete_people_list_item_0")) {
          return R.layout.delete_people_list_item;
        }
        break;
      }
      case 248912746: {
        if(tag.equals("layout/black_no_post_0")) {
          return R.layout.black_no_post;
        }
        break;
      }
      case 256010084: {
        if(tag.equals("layout/activity_my_prize_list_0")) {
          return R.layout.activity_my_prize_list;
        }
        break;
      }
      case 261472221: {
        if(tag.equals("layout/black_no_family_apply_0")) {
          return com.i500m.royalmall.R.layout.black_no_family_apply;
        }
        break;
      }
      case 265097528: {
        if(tag.equals("layout/activity_supply_order_detail_0")) {
          return R.layout.activity_supply_order_detail;
        }
        break;
      }
      case 272058035: {
        if(tag.equals("layout/holder_personalcenter_four_0")) {
          return R.layout.holder_personalcenter_four;
        }
        break;
      }
      case 280902741: {
        if(tag.equals("layout/items_person_list_0")) {
          return R.layout.items_person_list;
        }
        break;
      }
      case 284392701: {
        if(tag.equals("layout/activity_help_0")) {
          return R.layout.activity_help;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return R.layout.activity_home;
        }
        break;
      }
      // Returns the royalmall-qualified constant that the View switch uses for
      // OrderTabLayoutBinding. A number with no case there would make getDataBinder return null
      // for this view.
      case 309395995: {
        if(tag.equals("layout/order_tab_layout_0")) {
          return com.i500m.royalmall.R.layout.order_tab_layout;
        }
        break;
      }
      case 319892723: {
        if(tag.equals("layout/activity_supply_square_0")) {
          return R.layout.activity_supply_square;
        }
        break;
      }
      case 331864429: {
        if(tag.equals("layout/activity_encyclopedias_class_list_0")) {
          return R.layout.activity_encyclopedias_class_list;
        }
        break;
      }
      case 340448861: {
        if(tag.equals("layout/item_community_profile_0")) {
          return R.layout.item_community_profile;
        }
        break;
      }
      case 352128629: {
        if(tag.equals("layout/item_new_published_grida_0")) {
          return R.layout.item_new_published_grida;
        }
        break;
      }
      case 370063730: {
        if(tag.equals("layout/fragment_register_family_authentication_0")) {
          return R.layout.fragment_register_family_authentication;
        }
        break;
      }
      case 370074295: {
        if(tag.equals("layout/activity_privilege_0")) {
          return R.layout.activity_privilege;
        }
        break;
      }
      case 374536503: {
        if(tag.equals("layout/item_reward_square_0")) {
          return R.layout.item_reward_square;
        }
        break;
      }
      case 392276957: {
        if(tag.equals("layout/activity_my_family_0")) {
          return R.layout.activity_my_family;
        }
        break;
      }
      case 392308776: {
        if(tag.equals("layout/group_list_recycler_item_0")) {
          return R.layout.group_list_recycler_item;
        }
        break;
      }
      case 427788337: {
        if(tag.equals("layout/fragment_shopcart_0")) {
          return R.layout.fragment_shopcart;
        }
        break;
      }
      case 431389707: {
        if(tag.equals("layout/item_home_adv_0")) {
          return R.layout.item_home_adv;
        }
        break;
      }
      case 432914377: {
        if(tag.equals("layout/activity_good_friend_set_0")) {
          return R.layout.activity_good_friend_set;
        }
        break;
      }
      case 434883371: {
        if(tag.equals("layout/new_topline_comment_head_0")) {
          return R.layout.new_topline_comment_head;
        }
        break;
      }
      case 438466284: {
        if(tag.equals("layout/activity_encyclopedias_classify_0")) {
          return R.layout.activity_encyclopedias_classify;
        }
        break;
      }
      case 441062761: {
        if(tag.equals("layout/activity_campaign_map_0")) {
          return R.layout.activity_campaign_map;
        }
        break;
      }
      case 449322244: {
        if(tag.equals("layout/activity_my_demand_0")) {
          return R.layout.activity_my_demand;
        }
        break;
      }
      case 479458021: {
        if(tag.equals("layout/activity_appointment_0")) {
          return R.layout.activity_appointment;
        }
        break;
      }
      case 491038690: {
        if(tag.equals("layout/activity_community_photo_0")) {
          return R.layout.activity_community_photo;
        }
        break;
      }
      case 522353072: {
        if(tag.equals("layout/activity_aplan_home_0")) {
          return R.layout.activity_aplan_home;
        }
        break;
      }
      case 551259827: {
        if(tag.equals("layout/activity_reward_square_0")) {
          return R.layout.activity_reward_square;
        }
        break;
      }
      case 552149659: {
        if(tag.equals("layout/activity_people_count_0")) {
          return R.layout.activity_people_count;
        }
        break;
      }
      case 583114775: {
        if(tag.equals("layout/item_reward_square_header_0")) {
          return R.layout.item_reward_square_header;
        }
        break;
      }
      case 584718624: {
        if(tag.equals("layout/item_interact_with_me_0")) {
          return R.layout.item_interact_with_me;
        }
        break;
      }
      case 600089921: {
        if(tag.equals("layout/activity_all_acty_0")) {
          return R.layout.activity_all_acty;
        }
        break;
      }
      case 612357467: {
        if(tag.equals("layout/new_welcom_guang_chang_0")) {
          return R.layout.new_welcom_guang_chang;
        }
        break;
      }
      case 614621733: {
        if(tag.equals("layout/activity_my_integral_0")) {
          return R.layout.activity_my_integral;
        }
        break;
      }
      case 621295599: {
        if(tag.equals("layout/item_comment_topic_left_0")) {
          return R.layout.item_comment_topic_left;
        }
        break;
      }
      case 647018693: {
        if(tag.equals("layout/goods_pay_activity_0")) {
          return R.layout.goods_pay_activity;
        }
        break;
      }
      case 649633173: {
        if(tag.equals("layout/fragment_mall_info_web_0")) {
          return R.layout.fragment_mall_info_web;
        }
        break;
      }
      case 653939442: {
        if(tag.equals("layout/black_no_demande_0")) {
          return com.i500m.royalmall.R.layout.black_no_demande;
        }
        break;
      }
      case 665249416: {
        if(tag.equals("layout/black_no_neigbor_0")) {
          return com.i500m.royalmall.R.layout.black_no_neigbor;
        }
        break;
      }
      case 719122645: {
        if(tag.equals("layout/activity_order_confirm_0")) {
          return R.layout.activity_order_confirm;
        }
        break;
      }
      case 723220520: {
        if(tag.equals("layout/fragment_register_community_0")) {
          return R.layout.fragment_register_community;
        }
        break;
      }
      case 732100009: {
        if(tag.equals("layout/activity_publish_community_profile_0")) {
          return R.layout.activity_publish_community_profile;
        }
        break;
      }
      case 733314400: {
        if(tag.equals("layout/items_gridvuew_encyclopedias_0")) {
          return R.layout.items_gridvuew_encyclopedias;
        }
        break;
      }
      case 737801672: {
        if(tag.equals("layout/fragment_my_wallet_payset_0")) {
          return R.layout.fragment_my_wallet_payset;
        }
        break;
      }
      case 744258176: {
        if(tag.equals("layout/activity_my_wallet_detail_0")) {
          return R.layout.activity_my_wallet_detail;
        }
        break;
      }
      case 753498583: {
        if(tag.equals("layout/item_supply_square_header_0")) {
          return R.layout.item_supply_square_header;
        }
        break;
      }
      case 764512053: {
        if(tag.equals("layout/activity_image_detail_pager_0")) {
          return R.layout.activity_image_detail_pager;
        }
        break;
      }
      case 782189177: {
        if(tag.equals("layout/item_withdraw_banklist_0")) {
          return R.layout.item_withdraw_banklist;
        }
        break;
      }
      case 785634941: {
        if(tag.equals("layout/item_tab_goods_num_0")) {
          return R.layout.item_tab_goods_num;
        }
        break;
      }
      case 790335240: {
        if(tag.equals("layout/viewholder_campaigndetailsfive_item_0")) {
          return R.layout.viewholder_campaigndetailsfive_item;
        }
        break;
      }
      case 801612712: {
        if(tag.equals("layout/black_no_friend_0")) {
          return com.i500m.royalmall.R.layout.black_no_friend;
        }
        break;
      }
      case 816330145: {
        if(tag.equals("layout/item_encyclopedia_me_0")) {
          return R.layout.item_encyclopedia_me;
        }
        break;
      }
      case 827331089: {
        // Returns the com.garrolia.library.R constant, matching the qualified case in
        // getDataBinder(View).
        if(tag.equals("layout/fragment_download_manager_0")) {
          return com.garrolia.library.R.layout.fragment_download_manager;
        }
        break;
      }
      case 833792650: {
        if(tag.equals("layout/fragment_register_lastsyep_0")) {
          return R.layout.fragment_register_lastsyep;
        }
        break;
      }
      case 836792151: {
        if(tag.equals("layout/item_ec_modeltop_0")) {
          return R.layout.item_ec_modeltop;
        }
        break;
      }
      case 843845666: {
        if(tag.equals("layout/fragment_mine_supply_0")) {
          return R.layout.fragment_mine_supply;
        }
        break;
      }
      case 850459290: {
        if(tag.equals("layout/black_no_heimingdan_0")) {
          return com.i500m.royalmall.R.layout.black_no_heimingdan;
        }
        break;
      }
      case 874732225: {
        if(tag.equals("layout/activity_order_comments_0")) {
          return R.layout.activity_order_comments;
        }
        break;
      }
      case 895542497: {
        if(tag.equals("layout/activity_topic_of_conversation_0")) {
          return R.layout.activity_topic_of_conversation;
        }
        break;
      }
      case 905477506: {
        if(tag.equals("layout/new_welcom_login_0")) {
          return R.layout.new_welcom_login;
        }
        break;
      }
      // Returns a royalmall-qualified constant, whereas layout/home_main_tab_layout_0 at -42564688
      // returns an unqualified one. Both match their counterparts in getDataBinder(View).
      case 913206656: {
        if(tag.equals("layout/home_tab_layout_0")) {
          return com.i500m.royalmall.R.layout.home_tab_layout;
        }
        break;
      }
      case 914277979: {
        if(tag.equals("layout/activity_make_my_sign_0")) {
          return R.layout.activity_make_my_sign;
        }
        break;
      }
      case 921035843: {
        if(tag.equals("layout/activity_new_neighbor_friends_0")) {
          return R.layout.activity_new_neighbor_friends;
        }
        break;
      }
      case 925614218: {
        if(tag.equals("layout/activity_make_comment_0")) {
          return R.layout.activity_make_comment;
        }
        break;
      }
      case 965123428: {
        if(tag.equals("layout/item_new_post_type_0")) {
          return R.layout.item_new_post_type;
        }
        break;
      }
      case 986873275: {
        if(tag.equals("layout/holder_personalcenter_one_0")) {
          return R.layout.holder_personalcenter_one;
        }
        break;
      }
      case 991768609: {
        if(tag.equals("layout/holder_personalcenter_two_0")) {
          return R.layout.holder_personalcenter_two;
        }
        break;
      }
      case 998437938: {
        if(tag.equals("layout/frag_neighbor_firend_item_0")) {
          return R.layout.frag_neighbor_firend_item;
        }
        break;
      }
      case 1003616785: {
        if(tag.equals("layout/message_fragment_pop_items_0")) {
          return R.layout.message_fragment_pop_items;
        }
        break;
      }
      case 1024853246: {
        if(tag.equals("layout/activity_hottopic_0")) {
          return R.layout.activity_hottopic;
        }
        break;
      }
      case 1025407766: {
        if(tag.equals("layout/item_wcomment_top_0")) {
          return R.layout.item_wcomment_top;
        }
        break;
      }
      case 1043007915: {
        if(tag.equals("layout/frag_visitor_recycler_item_0")) {
          return R.layout.frag_visitor_recycler_item;
        }
        break;
      }
      case 1047525984: {
        if(tag.equals("layout/fragment_invite_register_0")) {
          return R.layout.fragment_invite_register;
        }
        break;
      }
      case 1097281651: {
        if(tag.equals("layout/activity_system_message_0")) {
          return R.layout.activity_system_message;
        }
        break;
      }
      case 1124299758: {
        if(tag.equals("layout/fragment_register_name_0")) {
          return R.layout.fragment_register_name;
        }
        break;
      }
      case 1135448247: {
        if(tag.equals("layout/activity_my_order_0")) {
          return R.layout.activity_my_order;
        }
        break;
      }
      case 1156897147: {
        if(tag.equals("layout/item_my_supply_order_0")) {
          return R.layout.item_my_supply_order;
        }
        break;
      }
      case 1159930771: {
        if(tag.equals("layout/item_new_post_video_0")) {
          return R.layout.item_new_post_video;
        }
        break;
      }
      case 1164555706: {
        if(tag.equals("layout/activity_top_line_comment_0")) {
          return R.layout.activity_top_line_comment;
        }
        break;
      }
      case 1175423873: {
        if(tag.equals("layout/item_order_wait_to_answer_0")) {
          return R.layout.item_order_wait_to_answer;
        }
        break;
      }
      case 1204409967: {
        if(tag.equals("layout/item_member_right_0")) {
          return R.layout.item_member_right;
        }
        break;
      }
      case 1205360095: {
        if(tag.equals("layout/item_tab_0")) {
          return R.layout.item_tab;
        }
        break;
      }
      case 1207213955: {
        if(tag.equals("layout/item_wcomment_body_0")) {
          return R.layout.item_wcomment_body;
        }
        break;
      }
      case 1213346419: {
        if(tag.equals("layout/activity_message_testcode_0")) {
          return R.layout.activity_message_testcode;
        }
        break;
      }
      case 1232589227: {
        if(tag.equals("layout/fragment_register_verificationcode_0")) {
          return R.layout.fragment_register_verificationcode;
        }
        break;
      }
      case 1233468714: {
        if(tag.equals("layout/activity_union_web_0")) {
          return R.layout.activity_union_web;
        }
        break;
      }
      case 1245601087: {
        if(tag.equals("layout/item_new_neighbor_friends_0")) {
          return R.layout.item_new_neighbor_friends;
        }
        break;
      }
      case 1257799385: {
        if(tag.equals("layout/activity_visitor_faimly_0")) {
          return R.layout.activity_visitor_faimly;
        }
        break;
      }
      case 1266718490: {
        // Returns com.garrolia.library.R.layout.activity_black_list even though the binding class
        // lives in com.i500m.i500social.databinding. getDataBinder(View) uses the same qualified
        // constant.
        if(tag.equals("layout/activity_black_list_0")) {
          return com.garrolia.library.R.layout.activity_black_list;
        }
        break;
      }
      case 1269937120: {
        if(tag.equals("layout/context_text1_0")) {
          return R.layout.context_text1;
        }
        break;
      }
      case 1304193114: {
        if(tag.equals("layout/item_my_service_0")) {
          return R.layout.item_my_service;
        }
        break;
      }
      case 1309748202: {
        if(tag.equals("layout/activity_personcenter_supply_0")) {
          return R.layout.activity_personcenter_supply;
        }
        break;
      }
      case 1336895778: {
        if(tag.equals("layout/activty_answer_homework_0")) {
          return R.layout.activty_answer_homework;
        }
        break;
      }
      case 1338171575: {
        if(tag.equals("layout/activity_all_home_range_0")) {
          return R.layout.activity_all_home_range;
        }
        break;
      }
      case 1341446260: {
        if(tag.equals("layout/fragment_my_accoutsafe_0")) {
          return R.layout.fragment_my_accoutsafe;
        }
        break;
      }
      case 1377243764: {
        if(tag.equals("layout/item_create_group_0")) {
          return R.layout.item_create_group;
        }
        break;
      }
      case 1378117613: {
        if(tag.equals("layout/item_interest_foot_0")) {
          return R.layout.item_interest_foot;
        }
        break;
      }
      case 1389821962: {
        // Qualified with com.garrolia.library.R, unlike layout/black_no_interact_0, which returns
        // the imported R constant for a separate layout.
        if(tag.equals("layout/black_no_interaction_0")) {
          return com.garrolia.library.R.layout.black_no_interaction;
        }
        break;
      }
      case 1397188201: {
        if(tag.equals("layout/activity_personal_information_0")) {
          return R.layout.activity_personal_information;
        }
        break;
      }
      case 1403030468: {
        if(tag.equals("layout/activity_top_line_zhuanti_0")) {
          return R.layout.activity_top_line_zhuanti;
        }
        break;
      }
      case 1412136199: {
        if(tag.equals("layout/activity_remarkname_0")) {
          return R.layout.activity_remarkname;
        }
        break;
      }
      case 1416394708: {
        if(tag.equals("layout/item_published_grida_0")) {
          return R.layout.item_published_grida;
        }
        break;
      }
      case 1422360918: {
        if(tag.equals("layout/encyclopedias_cassify_item_0")) {
          return R.layout.encyclopedias_cassify_item;
        }
        break;
      }
      case 1424900709: {
        if(tag.equals("layout/fragment_new_home_square_0")) {
          return R.layout.fragment_new_home_square;
        }
        break;
      }
      case 1425510821: {
        if(tag.equals("layout/item_posttype_copy_new_0")) {
          return R.layout.item_posttype_copy_new;
        }
        break;
      }
      case 1450488527: {
        if(tag.equals("layout/activity_campaign_details_0")) {
          return R.layout.activity_campaign_details;
        }
        break;
      }
      case 1450906664: {
        if(tag.equals("layout/item_topic_second_classise_0")) {
          return R.layout.item_topic_second_classise;
        }
        break;
      }
      case 1466664277: {
        if(tag.equals("layout/activity_comment_topic_0")) {
          return R.layout.activity_comment_topic;
        }
        break;
      }
      case 1469918113: {
        if(tag.equals("layout/activity_nofamily_0")) {
          return R.layout.activity_nofamily;
        }
        break;
      }
      case 1480093662: {
        if(tag.equals("layout/fragment_my_wallet_withdrawbals_0")) {
          return R.layout.fragment_my_wallet_withdrawbals;
        }
        break;
      }
      case 1501915379: {
        if(tag.equals("layout/fragment_register_address_0")) {
          return R.layout.fragment_register_address;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case 1509509342: {
        if(tag.equals("layout/activity_order_detail_0")) {
          return R.layout.activity_order_detail;
        }
        break;
      }
      case 1515117899: {
        if(tag.equals("layout/item_bank_list_0")) {
          return R.layout.item_bank_list;
        }
        break;
      }
      case 1541057911: {
        if(tag.equals("layout/new_welcom_make_group_0")) {
          return R.layout.new_welcom_make_group;
        }
        break;
      }
      case 1545206882: {
        if(tag.equals("layout/fragment_builder_0")) {
          return R.layout.fragment_builder;
        }
        break;
      }
      case 1548531640: {
        if(tag.equals("layout/make_my_sign_list_view_item_0")) {
          return R.layout.make_my_sign_list_view_item;
        }
        break;
      }
      case 1548583737: {
        if(tag.equals("layout/fragment_new_home_0")) {
          return R.layout.fragment_new_home;
        }
        break;
      }
      case 1576958400: {
        if(tag.equals("layout/item_ec_model_0")) {
          return R.layout.item_ec_model;
        }
        break;
      }
      case 1585990299: {
        if(tag.equals("layout/black_no_baike_picture_0")) {
          return com.i500m.royalmall.R.layout.black_no_baike_picture;
        }
        break;
      }
      case 1597889483: {
        if(tag.equals("layout/item_wuliu_info_0")) {
          return R.layout.item_wuliu_info;
        }
        break;
      }
      case 1598237856: {
        if(tag.equals("layout/activity_insurance_0")) {
          return R.layout.activity_insurance;
        }
        break;
      }
      case 1608750497: {
        if(tag.equals("layout/activity_register_msg_0")) {
          return R.layout.activity_register_msg;
        }
        break;
      }
      case 1609553022: {
        if(tag.equals("layout/activity_preparation_happy_0")) {
          return R.layout.activity_preparation_happy;
        }
        break;
      }
      case 1609617788: {
        if(tag.equals("layout/item_my_wallet_detail_0")) {
          return R.layout.item_my_wallet_detail;
        }
        break;
      }
      case 1639593839: {
        if(tag.equals("layout/item_topline_image_0")) {
          return R.layout.item_topline_image;
        }
        break;
      }
      case 1649399392: {
        if(tag.equals("layout/make_my_sign_grid_view_item_0")) {
          return R.layout.make_my_sign_grid_view_item;
        }
        break;
      }
      case 1658943423: {
        if(tag.equals("layout/fragment_new_topict_0")) {
          return R.layout.fragment_new_topict;
        }
        break;
      }
      case 1660648664: {
        if(tag.equals("layout/activity_my_prizes_detail_0")) {
          return R.layout.activity_my_prizes_detail;
        }
        break;
      }
      case 1662874326: {
        if(tag.equals("layout/step_rank_list_item_person_0")) {
          return R.layout.step_rank_list_item_person;
        }
        break;
      }
      case 1663740950: {
        if(tag.equals("layout/activity_qianming_0")) {
          return R.layout.activity_qianming;
        }
        break;
      }
      case 1677341843: {
        if(tag.equals("layout/fragment_my_wallet_wpaysetting_0")) {
          return R.layout.fragment_my_wallet_wpaysetting;
        }
        break;
      }
      case 1698551544: {
        if(tag.equals("layout/activity_compile_picture_0")) {
          return R.layout.activity_compile_picture;
        }
        break;
      }
      case 1703991040: {
        if(tag.equals("layout/black_no_interact_0")) {
          return R.layout.black_no_interact;
        }
        break;
      }
      case 1716056395: {
        if(tag.equals("layout/black_no_internet_0")) {
          return com.i500m.royalmall.R.layout.black_no_internet;
        }
        break;
      }
      case 1719187796: {
        if(tag.equals("layout/item_order_demand_0")) {
          return R.layout.item_order_demand;
        }
        break;
      }
      case 1724228753: {
        if(tag.equals("layout/fragment_my_wallet_addbank_0")) {
          return R.layout.fragment_my_wallet_addbank;
        }
        break;
      }
      case 1737390760: {
        if(tag.equals("layout/new_welcom_invite_friends_0")) {
          return R.layout.new_welcom_invite_friends;
        }
        break;
      }
      case 1759080661: {
        if(tag.equals("layout/fragment_order_0")) {
          return R.layout.fragment_order;
        }
        break;
      }
      case 1760294248: {
        if(tag.equals("layout/black_no_black_list_0")) {
          return R.layout.black_no_black_list;
        }
        break;
      }
      case 1767794007: {
        if(tag.equals("layout/item_campaign_comment_list_0")) {
          return R.layout.item_campaign_comment_list;
        }
        break;
      }
      case 1777580242: {
        if(tag.equals("layout/item_posttype_0")) {
          return R.layout.item_posttype;
        }
        break;
      }
      case 1777810106: {
        if(tag.equals("layout/fragment_new_post_0")) {
          return R.layout.fragment_new_post;
        }
        break;
      }
      case 1804786954: {
        if(tag.equals("layout/activity_publish_com_photo_0")) {
          return R.layout.activity_publish_com_photo;
        }
        break;
      }
      // Like the two appeal-blank tags, this returns a com.i500m.royalmall.R constant for a layout
      // whose binding class, ActivityNoOrderBinding, is imported from
      // com.garrolia.library.databinding.
      case 1833610188: {
        if(tag.equals("layout/activity_no_order_0")) {
          return com.i500m.royalmall.R.layout.activity_no_order;
        }
        break;
      }
      case 1900049766: {
        if(tag.equals("layout/black_no_people_of_fimaly_0")) {
          return R.layout.black_no_people_of_fimaly;
        }
        break;
      }
      case 1924477549: {
        if(tag.equals("layout/item_lift_nodate_0")) {
          return R.layout.item_lift_nodate;
        }
        break;
      }
      case 1924988521: {
        if(tag.equals("layout/activity_add_people_0")) {
          return R.layout.activity_add_people;
        }
        break;
      }
      case 1987030294: {
        if(tag.equals("layout/black_no_campagin_0")) {
          return com.i500m.royalmall.R.layout.black_no_campagin;
        }
        break;
      }
      case 1992583679: {
        if(tag.equals("layout/xhc_itemlayout_0")) {
          return R.layout.xhc_itemlayout;
        }
        break;
      }
      case 2017011881: {
        if(tag.equals("layout/activity_delete_people_0")) {
          return R.layout.activity_delete_people;
        }
        break;
      }
      case 2035309793: {
        if(tag.equals("layout/activity_video_player_0")) {
          return R.layout.activity_video_player;
        }
        break;
      }
      case 2076446912: {
        if(tag.equals("layout/activity_zhaomu_0")) {
          return R.layout.activity_zhaomu;
        }
        break;
      }
      case 2082786360: {
        if(tag.equals("layout/activity_my_publish_0")) {
          return R.layout.activity_my_publish;
        }
        break;
      }
      case 2089331983: {
        if(tag.equals("layout/recommend_firend_item_0")) {
          return R.layout.recommend_firend_item;
        }
        break;
      }
      case 2094048922: {
        if(tag.equals("layout/item_search_content_0")) {
          return R.layout.item_search_content;
        }
        break;
      }
      case 2100696623: {
        if(tag.equals("layout/activity_launch_0")) {
          return R.layout.activity_launch;
        }
        break;
      }
      case 2105788101: {
        if(tag.equals("layout/activity_address_list_0")) {
          return R.layout.activity_address_list;
        }
        break;
      }
      case 2115660759: {
        if(tag.equals("layout/new_hot_topic_head_0")) {
          return R.layout.new_hot_topic_head;
        }
        break;
      }
      case 2125471307: {
        if(tag.equals("layout/activity_account_bind_0")) {
          return R.layout.activity_account_bind;
        }
        break;
      }
      case 2125773542: {
        if(tag.equals("layout/black_no_visitor_0")) {
          return com.i500m.royalmall.R.layout.black_no_visitor;
        }
        break;
      }
      // This is the highest label in the switch. A tag hashing above it, or into any gap between
      // labels, matches no case and falls out to return 0.
      case 2129514369: {
        if(tag.equals("layout/item_system_normal_0")) {
          return R.layout.item_system_normal;
        }
        break;
      }
    }
    // The single no-match result for null tags, unknown tags and hash matches whose text differs.
    // Android resource ids are never 0, so this cannot be confused with a real layout id.
    return 0;
  }

  /**
   * Returns the name stored at index id, or null when id is negative or not less than the array
   * length. Example: 0 gives "_all", 1 gives "ActivityCampaignDetailsEvent", and -1 or
   * sKeys.length gives null. An out-of-range id therefore never raises
   * ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // The || short-circuits, so a negative id returns null before sKeys is read. The first read of
    // InnerBrLookup.sKeys runs that nested class's static initialiser, so the array is built on
    // the first call with a non-negative id, not when DataBinderMapper loads.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The element is returned without copying, and Strings are immutable. InnerBrLookup is
    // private, so only code inside DataBinderMapper can reach sKeys.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A private static nested class that holds the name table. The JVM initialises it only on first
   * use of its static field, so the table is not built until convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * The index is the id. "_all" sits at 0, and the remaining names follow in case-sensitive
     * ASCII order, uppercase-initial names before lowercase-initial ones. Inserting or removing an
     * entry anywhere but the end shifts the name returned for every later id. Near-duplicates such
     * as "ActivityCampaignDetailsEvent" and "activityCampaignDetailsEvent", "MyDemandEnvent" and
     * "myDemandEnvent", or "makeGroupEvent" and "makegroupEvent" are different strings with
     * different indexes.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"ActivityCampaignDetailsEvent"
      ,"AppointmentEvent"
      ,"CommentsListBean"
      ,"MyDemandEntry"
      ,"MyDemandEnvent"
      ,"PersonalInforEvents"
      ,"SquareSearchEnvent"
      ,"SupplyEnvent"
      ,"aboutBean"
      ,"accountBindEvent"
      ,"activityCampaignDetailsEvent"
      ,"allActivityEvent"
      ,"allCommentsListEnvent"
      ,"allHomeRangeEvent"
      ,"allbean"
      ,"bhplevent"
      ,"blackListEntry"
      ,"builderEvent"
      ,"campaignDetailsEntry"
      ,"campaignListEntry"
      ,"campaignMapEvent"
      ,"campaignRelatedEntry"
      ,"categorytopicBean"
      ,"chatSetEvent"
      ,"commentBean"
      ,"commentTopicEntry"
      ,"comments"
      ,"communityImageEnity"
      ,"contactsEvent"
      ,"content"
      ,"demandDetailsEntry"
      ,"ecenity"
      ,"ecevent"
      ,"ecmevent"
      ,"encyclopediaSearchEvent"
      ,"encyclopediasCategoryEnity"
      ,"encyclopediasDetailEntry"
      ,"encyclopediascassifyenvents"
      ,"encyclopediasevent"
      ,"fevent"
      ,"fragmentCommendedEvent"
      ,"friendApplyEntry"
      ,"friendApplyEvent"
      ,"groupInfoEEntry"
      ,"groupInfoEvent"
      ,"groupListEntry"
      ,"groupTypeEntry"
      ,"helpImmediatelyEntry"
      ,"homeAdvEntry"
      ,"homeEvents"
      ,"homeNerborEvents"
      ,"hotSearchEntry"
      ,"interactWithMeBean"
      ,"is_thumbs"
      ,"itemBean"
      ,"itempostbean"
      ,"liftCircleEvent"
      ,"liftCircleEvents"
      ,"listBean"
      ,"loginEvents"
      ,"makeGroupEvent"
      ,"makegroupEvent"
      ,"mallinfoEntry"
      ,"managerGroupEvent"
      ,"memberBean"
      ,"memberOfFamilyEntry"
      ,"mevent"
      ,"myCampaignEntry"
      ,"myCampaignEvent"
      ,"myDemandEnvent"
      ,"myGoodsListEvent"
      ,"myPrizesEvent"
      ,"myPrizesListEntry"
      ,"myPublishEvent"
      ,"myStepRankPersonEntry"
      ,"mySupplyEnvent"
      ,"myWalletEvent"
      ,"newHotTopicEntry"
      ,"numberDetailEntry"
      ,"obj"
      ,"payEvent"
      ,"personDto"
      ,"personInfoEntity"
      ,"personInterestEntry"
      ,"personalCenterEvents"
      ,"personalFragmentEvents"
      ,"pevent"
      ,"photoBean"
      ,"postDetailsCommentListEntry"
      ,"publishNeighborSayEvent"
      ,"publishSupplyEnvent"
      ,"pusherlistbean"
      ,"recommendedEvent"
      ,"recommendedFriendsEntry"
      ,"registerAuthenticationEvent"
      ,"registerCommunityEvent"
      ,"registerDetailsAddressEvent"
      ,"registerEvents"
      ,"registerFamilySettledEvent"
      ,"registerFamilyWaitEvent"
      ,"releaseCampaignEnent"
      ,"rewardSquareEntry"
      ,"rewardSquareEnvent"
      ,"share_num"
      ,"stepActionEntry"
      ,"stepActionEvent"
      ,"stepShareEvent"
      ,"suggestEvent"
      ,"supplyDetailsEntry"
      ,"supplyEnvent"
      ,"supplySquareEntry"
      ,"systemMsg"
      ,"tIMUserProfile"
      ,"thumbs"
      ,"topLineCommentEntry"
      ,"topLineEvent"
      ,"topLineItemBean"
      ,"topicFMEntry"
      ,"userBean"
      ,"view"
      ,"visitorEntry"
      ,"wonderfulCommentEntry"
      ,"wonderfulCommentEvent"
    };
  }
}
