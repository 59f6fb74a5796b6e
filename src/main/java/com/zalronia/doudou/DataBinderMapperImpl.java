/*
 * Maps layout ids to the binding classes that wrap inflated views. A layout id is first turned
 * into a local number from 1 to 144 through a static SparseIntArray. That number picks one of
 * three helper methods and, inside it, the switch case that builds the matching BindingImpl.
 * Before any binding is built, the root view's tag must be non-null and must equal the exact tag
 * string expected for that layout; otherwise an exception is thrown. Two lazily loaded holder
 * classes answer the reverse questions: tag string to layout id, and small integer id to name. All
 * tables are static and filled once, and the constants, puts, cases and tag strings must change
 * together.
 */
package com.zalronia.doudou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.databinding.ActivityAboutBindingImpl;
import com.zalronia.doudou.databinding.ActivityAboutHelpBindingImpl;
import com.zalronia.doudou.databinding.ActivityAccountSecurityBindingImpl;
import com.zalronia.doudou.databinding.ActivityAlbumBindingImpl;
import com.zalronia.doudou.databinding.ActivityAnthologyBindingImpl;
import com.zalronia.doudou.databinding.ActivityAppInfoBindingImpl;
import com.zalronia.doudou.databinding.ActivityBillboardBindingImpl;
import com.zalronia.doudou.databinding.ActivityBindAliPayBindingImpl;
import com.zalronia.doudou.databinding.ActivityBindPhoneBindingImpl;
import com.zalronia.doudou.databinding.ActivityBlackManagerBindingImpl;
import com.zalronia.doudou.databinding.ActivityCompleteInfoBindingImpl;
import com.zalronia.doudou.databinding.ActivityDataEditBindingImpl;
import com.zalronia.doudou.databinding.ActivityFavoritesBindingImpl;
import com.zalronia.doudou.databinding.ActivityFeedbackBindingImpl;
import com.zalronia.doudou.databinding.ActivityFocusFansBindingImpl;
import com.zalronia.doudou.databinding.ActivityForgotPasswordBindingImpl;
import com.zalronia.doudou.databinding.ActivityHomepageBindingImpl;
import com.zalronia.doudou.databinding.ActivityLoginByPasswordBindingImpl;
import com.zalronia.doudou.databinding.ActivityLoginByVerifyCodeBindingImpl;
import com.zalronia.doudou.databinding.ActivityMainBindingImpl;
import com.zalronia.doudou.databinding.ActivityModifyNickBindingImpl;
import com.zalronia.doudou.databinding.ActivityModifySignBindingImpl;
import com.zalronia.doudou.databinding.ActivityMyAdornBindingImpl;
import com.zalronia.doudou.databinding.ActivityPlayFunBindingImpl;
import com.zalronia.doudou.databinding.ActivityPrivateChatBindingImpl;
import com.zalronia.doudou.databinding.ActivityPrivateChatRoomBindingImpl;
import com.zalronia.doudou.databinding.ActivityPrivateChatUserInfoBindingImpl;
import com.zalronia.doudou.databinding.ActivityReportBindingImpl;
import com.zalronia.doudou.databinding.ActivityResetLoginPwBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomBgPreviewBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomDetailsBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomEntryBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomInfoSettingBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomManagerBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomMessageBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomModifyBgBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomModifyInputBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomOnlineBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomSysChatBindingImpl;
import com.zalronia.doudou.databinding.ActivityRoomVisitorBindingImpl;
import com.zalronia.doudou.databinding.ActivitySearchBindingImpl;
import com.zalronia.doudou.databinding.ActivitySetLoginPwBindingImpl;
import com.zalronia.doudou.databinding.ActivitySetPayPwBindingImpl;
import com.zalronia.doudou.databinding.ActivitySettingBindingImpl;
import com.zalronia.doudou.databinding.ActivitySplashBindingImpl;
import com.zalronia.doudou.databinding.ActivitySysChatBindingImpl;
import com.zalronia.doudou.databinding.ActivityTeenagersCloseBindingImpl;
import com.zalronia.doudou.databinding.ActivityTeenagersForgetPwBindingImpl;
import com.zalronia.doudou.databinding.ActivityTeenagersMainBindingImpl;
import com.zalronia.doudou.databinding.ActivityTeenagersOpenBindingImpl;
import com.zalronia.doudou.databinding.ActivityTeenagersSetBindingImpl;
import com.zalronia.doudou.databinding.ActivityThirdBindBindingImpl;
import com.zalronia.doudou.databinding.ActivityVerifyCodeBindingImpl;
import com.zalronia.doudou.databinding.ActivityVerifyNewPhoneBindingImpl;
import com.zalronia.doudou.databinding.ActivityVerifyPhoneBindingImpl;
import com.zalronia.doudou.databinding.ActivityVisitorBindingImpl;
import com.zalronia.doudou.databinding.ActivityWalletBindingImpl;
import com.zalronia.doudou.databinding.ActivityWebBindingImpl;
import com.zalronia.doudou.databinding.DialogBaseMessageBindingImpl;
import com.zalronia.doudou.databinding.DialogGiftAllServiceLevelOneBindingImpl;
import com.zalronia.doudou.databinding.DialogGiftPackageBindingImpl;
import com.zalronia.doudou.databinding.DialogInitialChargeBindingImpl;
import com.zalronia.doudou.databinding.DialogLuxuryBagBindingImpl;
import com.zalronia.doudou.databinding.DialogMicUserInfoBindingImpl;
import com.zalronia.doudou.databinding.DialogPlayBillboardBindingImpl;
import com.zalronia.doudou.databinding.DialogPlayCouponBindingImpl;
import com.zalronia.doudou.databinding.DialogPlayRecordBindingImpl;
import com.zalronia.doudou.databinding.DialogPrivacyPolicyBindingImpl;
import com.zalronia.doudou.databinding.DialogRechargeBindingImpl;
import com.zalronia.doudou.databinding.DialogRoomGiftListBindingImpl;
import com.zalronia.doudou.databinding.DialogSideMenuBindingImpl;
import com.zalronia.doudou.databinding.DialogTeenagerModeBindingImpl;
import com.zalronia.doudou.databinding.DialogUpdateBindingImpl;
import com.zalronia.doudou.databinding.FragmentAdornBindingImpl;
import com.zalronia.doudou.databinding.FragmentAdornCarBindingImpl;
import com.zalronia.doudou.databinding.FragmentAdornNumBindingImpl;
import com.zalronia.doudou.databinding.FragmentBaseRecyclerViewBindingImpl;
import com.zalronia.doudou.databinding.FragmentFavoritesBindingImpl;
import com.zalronia.doudou.databinding.FragmentFocusFansBindingImpl;
import com.zalronia.doudou.databinding.FragmentGiftPanelBindingImpl;
import com.zalronia.doudou.databinding.FragmentMainBindingImpl;
import com.zalronia.doudou.databinding.FragmentMeBindingImpl;
import com.zalronia.doudou.databinding.FragmentMessageBindingImpl;
import com.zalronia.doudou.databinding.FragmentMessageChatBindingImpl;
import com.zalronia.doudou.databinding.FragmentMessageContactBindingImpl;
import com.zalronia.doudou.databinding.FragmentMessageListBindingImpl;
import com.zalronia.doudou.databinding.FragmentPartyBindingImpl;
import com.zalronia.doudou.databinding.FragmentRecommentHomeBindingImpl;
import com.zalronia.doudou.databinding.FragmentRecordBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomCharmBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomKtvBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomMessageBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomOnlineBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomPartyBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomPrivateBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomSonBindingImpl;
import com.zalronia.doudou.databinding.FragmentRoomWealthBindingImpl;
import com.zalronia.doudou.databinding.FragmentSeenBindingImpl;
import com.zalronia.doudou.databinding.FragmentTeenagersHomeBindingImpl;
import com.zalronia.doudou.databinding.FragmentTeenagersMeBindingImpl;
import com.zalronia.doudou.databinding.FragmentVisitorBindingImpl;
import com.zalronia.doudou.databinding.ItemGiftBindingImpl;
import com.zalronia.doudou.databinding.ItemGiftMemberBindingImpl;
import com.zalronia.doudou.databinding.ItemGiftPackageBindingImpl;
import com.zalronia.doudou.databinding.ItemHomeBaseViewBannerBindingImpl;
import com.zalronia.doudou.databinding.ItemHomeBaseViewBindingImpl;
import com.zalronia.doudou.databinding.ItemHomeBaseViewRoomCardBindingImpl;
import com.zalronia.doudou.databinding.ItemHomeBaseViewRoomHBindingImpl;
import com.zalronia.doudou.databinding.ItemHomeBaseViewRoomVBindingImpl;
import com.zalronia.doudou.databinding.ItemHomeBaseViewTagBindingImpl;
import com.zalronia.doudou.databinding.ItemNavigationBindingImpl;
import com.zalronia.doudou.databinding.ItemPickRoomTypeBindingImpl;
import com.zalronia.doudou.databinding.ItemRoomListBindingImpl;
import com.zalronia.doudou.databinding.ItemUserCardBindingImpl;
import com.zalronia.doudou.databinding.ItemUserListBindingImpl;
import com.zalronia.doudou.databinding.LayoutMicPrivateBindingImpl;
import com.zalronia.doudou.databinding.LayoutMicViewBindingImpl;
import com.zalronia.doudou.databinding.LayoutOneKeyLoginBindingImpl;
import com.zalronia.doudou.databinding.LayoutRoomMiniBindingImpl;
import com.zalronia.doudou.databinding.MessageP2pViewHolderLayoutBindingImpl;
import com.zalronia.doudou.databinding.PopupBaseOptionBindingImpl;
import com.zalronia.doudou.databinding.PopupBigLevelBindingImpl;
import com.zalronia.doudou.databinding.PopupHourRuleBindingImpl;
import com.zalronia.doudou.databinding.PopupInputPasswordBindingImpl;
import com.zalronia.doudou.databinding.PopupMicInvitationBindingImpl;
import com.zalronia.doudou.databinding.PopupMicSelectBindingImpl;
import com.zalronia.doudou.databinding.PopupMoreBindingImpl;
import com.zalronia.doudou.databinding.PopupPhotosTypeBindingImpl;
import com.zalronia.doudou.databinding.PopupPickRoomTypeBindingImpl;
import com.zalronia.doudou.databinding.PopupPlayRuleBindingImpl;
import com.zalronia.doudou.databinding.PopupRewardResultsBindingImpl;
import com.zalronia.doudou.databinding.PopupRoomBeckoningBindingImpl;
import com.zalronia.doudou.databinding.PopupRoomHourBindingImpl;
import com.zalronia.doudou.databinding.PopupRoomSettingBindingImpl;
import com.zalronia.doudou.databinding.PopupRoomShareBindingImpl;
import com.zalronia.doudou.databinding.PopupSelectSexBindingImpl;
import com.zalronia.doudou.databinding.PopupSideMenuBindingImpl;
import com.zalronia.doudou.databinding.PopupSignTipBindingImpl;
import com.zalronia.doudou.databinding.PopupTipsBindingImpl;
import com.zalronia.doudou.databinding.PopupVoiceBindingImpl;
import com.zalronia.doudou.databinding.PopupWelcomeRobotBindingImpl;
import com.zalronia.doudou.databinding.ViewLoginFootBindingImpl;
import com.zalronia.doudou.databinding.ViewLoginHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of DataBinderMapper and declares no instance fields, so every instance
 * behaves the same and reads the same static tables; creating several instances costs nothing
 * beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder reads 0 as "not one of this mapper's layouts". A layout numbered 0
     * could therefore never be bound. This first number computes to group (1 - 1) / 50 = 0, so its
     * case lives in internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYABOUTHELP = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

    private static final int LAYOUT_ACTIVITYALBUM = 4;

    private static final int LAYOUT_ACTIVITYANTHOLOGY = 5;

    private static final int LAYOUT_ACTIVITYAPPINFO = 6;

    private static final int LAYOUT_ACTIVITYBILLBOARD = 7;

    private static final int LAYOUT_ACTIVITYBINDALIPAY = 8;

    private static final int LAYOUT_ACTIVITYBINDPHONE = 9;

    private static final int LAYOUT_ACTIVITYBLACKMANAGER = 10;

    private static final int LAYOUT_ACTIVITYCOMPLETEINFO = 11;

    private static final int LAYOUT_ACTIVITYDATAEDIT = 12;

    private static final int LAYOUT_ACTIVITYFAVORITES = 13;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

    private static final int LAYOUT_ACTIVITYFOCUSFANS = 15;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

    private static final int LAYOUT_ACTIVITYHOMEPAGE = 17;

    private static final int LAYOUT_ACTIVITYLOGINBYPASSWORD = 18;

    private static final int LAYOUT_ACTIVITYLOGINBYVERIFYCODE = 19;

    /**
     * Numbers follow the alphabetical order of the layout names, so activity_main gets 20 only
     * because of where its name sorts. Inserting a new name earlier in that order shifts every
     * later number by one, and the entries at the group edges (50/51 and 100/101) then move to a
     * different helper method.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 20;

    private static final int LAYOUT_ACTIVITYMODIFYNICK = 21;

    private static final int LAYOUT_ACTIVITYMODIFYSIGN = 22;

    private static final int LAYOUT_ACTIVITYMYADORN = 23;

    private static final int LAYOUT_ACTIVITYPLAYFUN = 24;

    private static final int LAYOUT_ACTIVITYPRIVATECHAT = 25;

    private static final int LAYOUT_ACTIVITYPRIVATECHATROOM = 26;

    private static final int LAYOUT_ACTIVITYPRIVATECHATUSERINFO = 27;

    private static final int LAYOUT_ACTIVITYREPORT = 28;

    private static final int LAYOUT_ACTIVITYRESETLOGINPW = 29;

    /**
     * activity_room is 30, and the longer activity_room_* names that sort after it take 31 to 41.
     * All of them compute to group (n - 1) / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITYROOM = 30;

    private static final int LAYOUT_ACTIVITYROOMBGPREVIEW = 31;

    private static final int LAYOUT_ACTIVITYROOMDETAILS = 32;

    private static final int LAYOUT_ACTIVITYROOMENTRY = 33;

    private static final int LAYOUT_ACTIVITYROOMINFOSETTING = 34;

    private static final int LAYOUT_ACTIVITYROOMMANAGER = 35;

    private static final int LAYOUT_ACTIVITYROOMMESSAGE = 36;

    private static final int LAYOUT_ACTIVITYROOMMODIFYBG = 37;

    private static final int LAYOUT_ACTIVITYROOMMODIFYINPUT = 38;

    private static final int LAYOUT_ACTIVITYROOMONLINE = 39;

    private static final int LAYOUT_ACTIVITYROOMSYSCHAT = 40;

    private static final int LAYOUT_ACTIVITYROOMVISITOR = 41;

    private static final int LAYOUT_ACTIVITYSEARCH = 42;

    private static final int LAYOUT_ACTIVITYSETLOGINPW = 43;

    private static final int LAYOUT_ACTIVITYSETPAYPW = 44;

    private static final int LAYOUT_ACTIVITYSETTING = 45;

    private static final int LAYOUT_ACTIVITYSPLASH = 46;

    private static final int LAYOUT_ACTIVITYSYSCHAT = 47;

    private static final int LAYOUT_ACTIVITYTEENAGERSCLOSE = 48;

    private static final int LAYOUT_ACTIVITYTEENAGERSFORGETPW = 49;

    /**
     * The last number of the first group: (50 - 1) / 50 = 0, so its case must stay in
     * internalGetViewDataBinding0. The very next number, 51, already computes to group 1.
     */
    private static final int LAYOUT_ACTIVITYTEENAGERSMAIN = 50;

    /**
     * (51 - 1) / 50 = 1, so this number and every number up to 100 must have its case in
     * internalGetViewDataBinding1. If the case is placed in another helper, getDataBinder reaches
     * a switch without it and returns null instead of a binding.
     */
    private static final int LAYOUT_ACTIVITYTEENAGERSOPEN = 51;

    private static final int LAYOUT_ACTIVITYTEENAGERSSET = 52;

    private static final int LAYOUT_ACTIVITYTHIRDBIND = 53;

    private static final int LAYOUT_ACTIVITYVERIFYCODE = 54;

    private static final int LAYOUT_ACTIVITYVERIFYNEWPHONE = 55;

    private static final int LAYOUT_ACTIVITYVERIFYPHONE = 56;

    private static final int LAYOUT_ACTIVITYVISITOR = 57;

    private static final int LAYOUT_ACTIVITYWALLET = 58;

    private static final int LAYOUT_ACTIVITYWEB = 59;

    /**
     * The dialog layouts begin at 60 simply because dialog_ sorts after activity_web. The name
     * prefix plays no part in dispatch: 60 to 74 all compute to group 1, the same group as
     * activities 51 to 59.
     */
    private static final int LAYOUT_DIALOGBASEMESSAGE = 60;

    private static final int LAYOUT_DIALOGGIFTALLSERVICELEVELONE = 61;

    private static final int LAYOUT_DIALOGGIFTPACKAGE = 62;

    private static final int LAYOUT_DIALOGINITIALCHARGE = 63;

    private static final int LAYOUT_DIALOGLUXURYBAG = 64;

    private static final int LAYOUT_DIALOGMICUSERINFO = 65;

    private static final int LAYOUT_DIALOGPLAYBILLBOARD = 66;

    private static final int LAYOUT_DIALOGPLAYCOUPON = 67;

    private static final int LAYOUT_DIALOGPLAYRECORD = 68;

    private static final int LAYOUT_DIALOGPRIVACYPOLICY = 69;

    private static final int LAYOUT_DIALOGRECHARGE = 70;

    private static final int LAYOUT_DIALOGROOMGIFTLIST = 71;

    private static final int LAYOUT_DIALOGSIDEMENU = 72;

    private static final int LAYOUT_DIALOGTEENAGERMODE = 73;

    private static final int LAYOUT_DIALOGUPDATE = 74;

    /**
     * Fragments begin at 75: (75 - 1) / 50 = 1. The fragments up to fragment_teenagers_home (100)
     * share a helper with the later activities and the dialogs.
     */
    private static final int LAYOUT_FRAGMENTADORN = 75;

    private static final int LAYOUT_FRAGMENTADORNCAR = 76;

    private static final int LAYOUT_FRAGMENTADORNNUM = 77;

    private static final int LAYOUT_FRAGMENTBASERECYCLERVIEW = 78;

    private static final int LAYOUT_FRAGMENTFAVORITES = 79;

    private static final int LAYOUT_FRAGMENTFOCUSFANS = 80;

    private static final int LAYOUT_FRAGMENTGIFTPANEL = 81;

    private static final int LAYOUT_FRAGMENTMAIN = 82;

    private static final int LAYOUT_FRAGMENTME = 83;

    private static final int LAYOUT_FRAGMENTMESSAGE = 84;

    private static final int LAYOUT_FRAGMENTMESSAGECHAT = 85;

    private static final int LAYOUT_FRAGMENTMESSAGECONTACT = 86;

    private static final int LAYOUT_FRAGMENTMESSAGELIST = 87;

    private static final int LAYOUT_FRAGMENTPARTY = 88;

    private static final int LAYOUT_FRAGMENTRECOMMENTHOME = 89;

    private static final int LAYOUT_FRAGMENTRECORD = 90;

    private static final int LAYOUT_FRAGMENTROOMCHARM = 91;

    private static final int LAYOUT_FRAGMENTROOMKTV = 92;

    private static final int LAYOUT_FRAGMENTROOMMESSAGE = 93;

    private static final int LAYOUT_FRAGMENTROOMONLINE = 94;

    private static final int LAYOUT_FRAGMENTROOMPARTY = 95;

    private static final int LAYOUT_FRAGMENTROOMPRIVATE = 96;

    private static final int LAYOUT_FRAGMENTROOMSON = 97;

    private static final int LAYOUT_FRAGMENTROOMWEALTH = 98;

    private static final int LAYOUT_FRAGMENTSEEN = 99;

    /**
     * 100 is still group 1, since (100 - 1) / 50 = 1 with integer division truncating 1.98 down.
     * This makes it the last case of internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTTEENAGERSHOME = 100;

    /**
     * (101 - 1) / 50 = 2. This number opens the third group, and its case sits in
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FRAGMENTTEENAGERSME = 101;

    private static final int LAYOUT_FRAGMENTVISITOR = 102;

    /**
     * The item layouts begin at 103, inside group 2. Numbers 103 to 144 are all served by the
     * third helper, along with 101 and 102.
     */
    private static final int LAYOUT_ITEMGIFT = 103;

    private static final int LAYOUT_ITEMGIFTMEMBER = 104;

    private static final int LAYOUT_ITEMGIFTPACKAGE = 105;

    private static final int LAYOUT_ITEMHOMEBASEVIEW = 106;

    private static final int LAYOUT_ITEMHOMEBASEVIEWBANNER = 107;

    private static final int LAYOUT_ITEMHOMEBASEVIEWROOMCARD = 108;

    private static final int LAYOUT_ITEMHOMEBASEVIEWROOMH = 109;

    private static final int LAYOUT_ITEMHOMEBASEVIEWROOMV = 110;

    private static final int LAYOUT_ITEMHOMEBASEVIEWTAG = 111;

    private static final int LAYOUT_ITEMNAVIGATION = 112;

    private static final int LAYOUT_ITEMPICKROOMTYPE = 113;

    private static final int LAYOUT_ITEMROOMLIST = 114;

    private static final int LAYOUT_ITEMUSERCARD = 115;

    private static final int LAYOUT_ITEMUSERLIST = 116;

    private static final int LAYOUT_LAYOUTMICPRIVATE = 117;

    private static final int LAYOUT_LAYOUTMICVIEW = 118;

    private static final int LAYOUT_LAYOUTONEKEYLOGIN = 119;

    private static final int LAYOUT_LAYOUTROOMMINI = 120;

    private static final int LAYOUT_MESSAGEP2PVIEWHOLDERLAYOUT = 121;

    /**
     * The popup layouts run from 122 to 142. Each computes to (n - 1) / 50 = 2, so all of their
     * cases are in the third helper.
     */
    private static final int LAYOUT_POPUPBASEOPTION = 122;

    private static final int LAYOUT_POPUPBIGLEVEL = 123;

    private static final int LAYOUT_POPUPHOURRULE = 124;

    private static final int LAYOUT_POPUPINPUTPASSWORD = 125;

    private static final int LAYOUT_POPUPMICINVITATION = 126;

    private static final int LAYOUT_POPUPMICSELECT = 127;

    private static final int LAYOUT_POPUPMORE = 128;

    private static final int LAYOUT_POPUPPHOTOSTYPE = 129;

    private static final int LAYOUT_POPUPPICKROOMTYPE = 130;

    private static final int LAYOUT_POPUPPLAYRULE = 131;

    private static final int LAYOUT_POPUPREWARDRESULTS = 132;

    private static final int LAYOUT_POPUPROOMBECKONING = 133;

    private static final int LAYOUT_POPUPROOMHOUR = 134;

    private static final int LAYOUT_POPUPROOMSETTING = 135;

    private static final int LAYOUT_POPUPROOMSHARE = 136;

    private static final int LAYOUT_POPUPSELECTSEX = 137;

    private static final int LAYOUT_POPUPSIDEMENU = 138;

    private static final int LAYOUT_POPUPSIGNTIP = 139;

    private static final int LAYOUT_POPUPTIPS = 140;

    private static final int LAYOUT_POPUPVOICE = 141;

    private static final int LAYOUT_POPUPWELCOMEROBOT = 142;

    private static final int LAYOUT_VIEWLOGINFOOT = 143;

    /**
     * The highest number, 144, equals the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP
     * and InnerLayoutIdLookup.sKeys. (144 - 1) / 50 = 2. A future number 151 would compute to
     * group 3, and getDataBinder has no branch for that group, so it would return null until a
     * fourth helper and branch are added.
     */
    private static final int LAYOUT_VIEWLOGINHEAD = 144;

    /**
     * Translates a layout id into its local number 1..144. It is sized to the 144 entries put
     * below, so its backing arrays do not need to grow while the static block runs. Any layout id
     * without an entry reads back as 0, which is how getDataBinder turns away layouts it does not
     * handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

    static {
        // Runs once, when the class is initialized, before any method of the class can read the
        // table. SparseIntArray keeps its keys sorted and finds them by binary search, so the
        // order of puts does not affect lookups. The puts are kept parallel to the constants only
        // so that a missing entry is easy to spot.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_about_help, LAYOUT_ACTIVITYABOUTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_anthology, LAYOUT_ACTIVITYANTHOLOGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_billboard, LAYOUT_ACTIVITYBILLBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_bind_ali_pay, LAYOUT_ACTIVITYBINDALIPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_black_manager, LAYOUT_ACTIVITYBLACKMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_data_edit, LAYOUT_ACTIVITYDATAEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_focus_fans, LAYOUT_ACTIVITYFOCUSFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_login_by_password, LAYOUT_ACTIVITYLOGINBYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_login_by_verify_code, LAYOUT_ACTIVITYLOGINBYVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_modify_nick, LAYOUT_ACTIVITYMODIFYNICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_modify_sign, LAYOUT_ACTIVITYMODIFYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_my_adorn, LAYOUT_ACTIVITYMYADORN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_play_fun, LAYOUT_ACTIVITYPLAYFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_private_chat, LAYOUT_ACTIVITYPRIVATECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_private_chat_room, LAYOUT_ACTIVITYPRIVATECHATROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_private_chat_user_info, LAYOUT_ACTIVITYPRIVATECHATUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_reset_login_pw, LAYOUT_ACTIVITYRESETLOGINPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room, LAYOUT_ACTIVITYROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_bg_preview, LAYOUT_ACTIVITYROOMBGPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_details, LAYOUT_ACTIVITYROOMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_entry, LAYOUT_ACTIVITYROOMENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_info_setting, LAYOUT_ACTIVITYROOMINFOSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_manager, LAYOUT_ACTIVITYROOMMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_message, LAYOUT_ACTIVITYROOMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_modify_bg, LAYOUT_ACTIVITYROOMMODIFYBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_modify_input, LAYOUT_ACTIVITYROOMMODIFYINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_online, LAYOUT_ACTIVITYROOMONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_sys_chat, LAYOUT_ACTIVITYROOMSYSCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_room_visitor, LAYOUT_ACTIVITYROOMVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_set_login_pw, LAYOUT_ACTIVITYSETLOGINPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_set_pay_pw, LAYOUT_ACTIVITYSETPAYPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_sys_chat, LAYOUT_ACTIVITYSYSCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_teenagers_close, LAYOUT_ACTIVITYTEENAGERSCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_teenagers_forget_pw, LAYOUT_ACTIVITYTEENAGERSFORGETPW);
        // activity_teenagers_main maps to 50, the last number that getDataBinder sends to
        // internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_teenagers_main, LAYOUT_ACTIVITYTEENAGERSMAIN);
        // activity_teenagers_open maps to 51, so getDataBinder sends it to
        // internalGetViewDataBinding1 even though the previous activity went to the first helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_teenagers_open, LAYOUT_ACTIVITYTEENAGERSOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_teenagers_set, LAYOUT_ACTIVITYTEENAGERSSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_third_bind, LAYOUT_ACTIVITYTHIRDBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_verify_new_phone, LAYOUT_ACTIVITYVERIFYNEWPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_base_message, LAYOUT_DIALOGBASEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_gift_all_service_level_one, LAYOUT_DIALOGGIFTALLSERVICELEVELONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_gift_package, LAYOUT_DIALOGGIFTPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_initial_charge, LAYOUT_DIALOGINITIALCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_luxury_bag, LAYOUT_DIALOGLUXURYBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_mic_user_info, LAYOUT_DIALOGMICUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_play_billboard, LAYOUT_DIALOGPLAYBILLBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_play_coupon, LAYOUT_DIALOGPLAYCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_play_record, LAYOUT_DIALOGPLAYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_room_gift_list, LAYOUT_DIALOGROOMGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_side_menu, LAYOUT_DIALOGSIDEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_teenager_mode, LAYOUT_DIALOGTEENAGERMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_adorn, LAYOUT_FRAGMENTADORN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_adorn_car, LAYOUT_FRAGMENTADORNCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_adorn_num, LAYOUT_FRAGMENTADORNNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_base_recycler_view, LAYOUT_FRAGMENTBASERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_focus_fans, LAYOUT_FRAGMENTFOCUSFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_gift_panel, LAYOUT_FRAGMENTGIFTPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_message_chat, LAYOUT_FRAGMENTMESSAGECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_message_contact, LAYOUT_FRAGMENTMESSAGECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_recomment_home, LAYOUT_FRAGMENTRECOMMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_charm, LAYOUT_FRAGMENTROOMCHARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_ktv, LAYOUT_FRAGMENTROOMKTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_message, LAYOUT_FRAGMENTROOMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_online, LAYOUT_FRAGMENTROOMONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_party, LAYOUT_FRAGMENTROOMPARTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_private, LAYOUT_FRAGMENTROOMPRIVATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_son, LAYOUT_FRAGMENTROOMSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_room_wealth, LAYOUT_FRAGMENTROOMWEALTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_seen, LAYOUT_FRAGMENTSEEN);
        // fragment_teenagers_home maps to 100: (100 - 1) / 50 = 1, so it is the last layout served
        // by internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_teenagers_home, LAYOUT_FRAGMENTTEENAGERSHOME);
        // fragment_teenagers_me maps to 101: (101 - 1) / 50 = 2, so it is the first layout served
        // by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_teenagers_me, LAYOUT_FRAGMENTTEENAGERSME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.fragment_visitor, LAYOUT_FRAGMENTVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_gift, LAYOUT_ITEMGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_gift_member, LAYOUT_ITEMGIFTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_gift_package, LAYOUT_ITEMGIFTPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_home_base_view, LAYOUT_ITEMHOMEBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_home_base_view_banner, LAYOUT_ITEMHOMEBASEVIEWBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_home_base_view_room_card, LAYOUT_ITEMHOMEBASEVIEWROOMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_home_base_view_room_h, LAYOUT_ITEMHOMEBASEVIEWROOMH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_home_base_view_room_v, LAYOUT_ITEMHOMEBASEVIEWROOMV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_home_base_view_tag, LAYOUT_ITEMHOMEBASEVIEWTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_pick_room_type, LAYOUT_ITEMPICKROOMTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_room_list, LAYOUT_ITEMROOMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_user_card, LAYOUT_ITEMUSERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.layout_mic_private, LAYOUT_LAYOUTMICPRIVATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.layout_mic_view, LAYOUT_LAYOUTMICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.layout_one_key_login, LAYOUT_LAYOUTONEKEYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.layout_room_mini, LAYOUT_LAYOUTROOMMINI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.message_p2p_view_holder_layout, LAYOUT_MESSAGEP2PVIEWHOLDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_base_option, LAYOUT_POPUPBASEOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_big_level, LAYOUT_POPUPBIGLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_hour_rule, LAYOUT_POPUPHOURRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_input_password, LAYOUT_POPUPINPUTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_mic_invitation, LAYOUT_POPUPMICINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_mic_select, LAYOUT_POPUPMICSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_more, LAYOUT_POPUPMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_photos_type, LAYOUT_POPUPPHOTOSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_pick_room_type, LAYOUT_POPUPPICKROOMTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_play_rule, LAYOUT_POPUPPLAYRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_reward_results, LAYOUT_POPUPREWARDRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_room_beckoning, LAYOUT_POPUPROOMBECKONING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_room_hour, LAYOUT_POPUPROOMHOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_room_setting, LAYOUT_POPUPROOMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_room_share, LAYOUT_POPUPROOMSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_select_sex, LAYOUT_POPUPSELECTSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_side_menu, LAYOUT_POPUPSIDEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_sign_tip, LAYOUT_POPUPSIGNTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_tips, LAYOUT_POPUPTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_voice, LAYOUT_POPUPVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.popup_welcome_robot, LAYOUT_POPUPWELCOMEROBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.view_login_foot, LAYOUT_VIEWLOGINFOOT);
        // The last of the 144 entries. A layout id put here but given no switch case would pass
        // the > 0 check and the tag check in getDataBinder, then fall to its helper's trailing
        // return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalronia.doudou.R.layout.view_login_head, LAYOUT_VIEWLOGINHEAD);
    }

    /**
     * Builds the binding for local numbers 1 to 50. Each case accepts only the one tag string that
     * InnerLayoutIdLookup also lists for that layout, and passes component and view unchanged to
     * the binding's constructor. Any other tag value ends in IllegalArgumentException naming the
     * layout and the tag received. tag is never null here, because getDataBinder checks it before
     * dispatching.
     */
    private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        // A number outside 1..50 matches no case and falls to the return null after the switch.
        // getDataBinder sends only numbers whose (n - 1) / 50 is 0, so that path is taken only
        // when a constant and its case are out of step.
        switch(localizedLayoutId) {
            // Example: if INTERNAL_LAYOUT_ID_LOOKUP yields 1 for the given layout id,
            // getDataBinder computes (1 - 1) / 50 = 0 and calls this helper, which lands in this
            // case.
            case  LAYOUT_ACTIVITYABOUT: {
                // The literal is the receiver of equals, so a tag of any type can be compared
                // without a cast. A non-String tag, or a string that differs in any character, is
                // not equal and falls through to the throw.
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(component, view);
                }
                // Throws rather than returning null, so a view whose tag does not belong to this
                // layout fails at bind time instead of giving the caller a missing binding. The
                // tag is joined into the message by string concatenation, which uses its
                // toString().
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTHELP: {
                if ("layout/activity_about_help_0".equals(tag)) {
                    return new ActivityAboutHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_help is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
                if ("layout/activity_account_security_0".equals(tag)) {
                    return new ActivityAccountSecurityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALBUM: {
                if ("layout/activity_album_0".equals(tag)) {
                    return new ActivityAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYANTHOLOGY: {
                if ("layout/activity_anthology_0".equals(tag)) {
                    return new ActivityAnthologyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_anthology is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPINFO: {
                if ("layout/activity_app_info_0".equals(tag)) {
                    return new ActivityAppInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBILLBOARD: {
                if ("layout/activity_billboard_0".equals(tag)) {
                    return new ActivityBillboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_billboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDALIPAY: {
                if ("layout/activity_bind_ali_pay_0".equals(tag)) {
                    return new ActivityBindAliPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_ali_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDPHONE: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new ActivityBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBLACKMANAGER: {
                if ("layout/activity_black_manager_0".equals(tag)) {
                    return new ActivityBlackManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_black_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPLETEINFO: {
                if ("layout/activity_complete_info_0".equals(tag)) {
                    return new ActivityCompleteInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDATAEDIT: {
                if ("layout/activity_data_edit_0".equals(tag)) {
                    return new ActivityDataEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_data_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFAVORITES: {
                if ("layout/activity_favorites_0".equals(tag)) {
                    return new ActivityFavoritesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOCUSFANS: {
                if ("layout/activity_focus_fans_0".equals(tag)) {
                    return new ActivityFocusFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_focus_fans is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEPAGE: {
                if ("layout/activity_homepage_0".equals(tag)) {
                    return new ActivityHomepageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINBYPASSWORD: {
                if ("layout/activity_login_by_password_0".equals(tag)) {
                    return new ActivityLoginByPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_by_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINBYVERIFYCODE: {
                if ("layout/activity_login_by_verify_code_0".equals(tag)) {
                    return new ActivityLoginByVerifyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_by_verify_code is invalid. Received: " + tag);
            }
            // activity_main and fragment_main are separate layouts with separate tags. A view
            // tagged for one and passed with the other's layout id fails this equality and throws.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMODIFYNICK: {
                if ("layout/activity_modify_nick_0".equals(tag)) {
                    return new ActivityModifyNickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_nick is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMODIFYSIGN: {
                if ("layout/activity_modify_sign_0".equals(tag)) {
                    return new ActivityModifySignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_sign is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYADORN: {
                if ("layout/activity_my_adorn_0".equals(tag)) {
                    return new ActivityMyAdornBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_adorn is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLAYFUN: {
                if ("layout/activity_play_fun_0".equals(tag)) {
                    return new ActivityPlayFunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_fun is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVATECHAT: {
                if ("layout/activity_private_chat_0".equals(tag)) {
                    return new ActivityPrivateChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_private_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVATECHATROOM: {
                if ("layout/activity_private_chat_room_0".equals(tag)) {
                    return new ActivityPrivateChatRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_private_chat_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVATECHATUSERINFO: {
                if ("layout/activity_private_chat_user_info_0".equals(tag)) {
                    return new ActivityPrivateChatUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_private_chat_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPORT: {
                if ("layout/activity_report_0".equals(tag)) {
                    return new ActivityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESETLOGINPW: {
                if ("layout/activity_reset_login_pw_0".equals(tag)) {
                    return new ActivityResetLoginPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_login_pw is invalid. Received: " + tag);
            }
            // Exact equality keeps activity_room apart from the longer tags that share its prefix,
            // such as layout/activity_room_bg_preview_0, which only case 31 accepts.
            case  LAYOUT_ACTIVITYROOM: {
                if ("layout/activity_room_0".equals(tag)) {
                    return new ActivityRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMBGPREVIEW: {
                if ("layout/activity_room_bg_preview_0".equals(tag)) {
                    return new ActivityRoomBgPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_bg_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMDETAILS: {
                if ("layout/activity_room_details_0".equals(tag)) {
                    return new ActivityRoomDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMENTRY: {
                if ("layout/activity_room_entry_0".equals(tag)) {
                    return new ActivityRoomEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMINFOSETTING: {
                if ("layout/activity_room_info_setting_0".equals(tag)) {
                    return new ActivityRoomInfoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_info_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMANAGER: {
                if ("layout/activity_room_manager_0".equals(tag)) {
                    return new ActivityRoomManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMESSAGE: {
                if ("layout/activity_room_message_0".equals(tag)) {
                    return new ActivityRoomMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMODIFYBG: {
                if ("layout/activity_room_modify_bg_0".equals(tag)) {
                    return new ActivityRoomModifyBgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_modify_bg is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMMODIFYINPUT: {
                if ("layout/activity_room_modify_input_0".equals(tag)) {
                    return new ActivityRoomModifyInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_modify_input is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMONLINE: {
                if ("layout/activity_room_online_0".equals(tag)) {
                    return new ActivityRoomOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_online is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMSYSCHAT: {
                if ("layout/activity_room_sys_chat_0".equals(tag)) {
                    return new ActivityRoomSysChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_sys_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMVISITOR: {
                if ("layout/activity_room_visitor_0".equals(tag)) {
                    return new ActivityRoomVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_visitor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETLOGINPW: {
                if ("layout/activity_set_login_pw_0".equals(tag)) {
                    return new ActivitySetLoginPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_login_pw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETPAYPW: {
                if ("layout/activity_set_pay_pw_0".equals(tag)) {
                    return new ActivitySetPayPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pay_pw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSYSCHAT: {
                if ("layout/activity_sys_chat_0".equals(tag)) {
                    return new ActivitySysChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sys_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEENAGERSCLOSE: {
                if ("layout/activity_teenagers_close_0".equals(tag)) {
                    return new ActivityTeenagersCloseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_close is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEENAGERSFORGETPW: {
                if ("layout/activity_teenagers_forget_pw_0".equals(tag)) {
                    return new ActivityTeenagersForgetPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_forget_pw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEENAGERSMAIN: {
                if ("layout/activity_teenagers_main_0".equals(tag)) {
                    return new ActivityTeenagersMainBindingImpl(component, view);
                }
                // The last case of the first helper (number 50). The next layout in alphabetical
                // order is handled by internalGetViewDataBinding1.
                throw new IllegalArgumentException("The tag for activity_teenagers_main is invalid. Received: " + tag);
            }
        }
        // Reached only for a number in this group that has no case. A matching case always either
        // returns a binding or throws.
        return null;
    }

    /**
     * Builds the binding for local numbers 51 to 100. It follows the same rule as the first
     * helper: the exact tag string or IllegalArgumentException, with null returned only for a
     * number that has no case here.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        // Numbers 1..50 and 101..144 have no case here and would give null. getDataBinder never
        // sends them, because only 51..100 compute to (n - 1) / 50 = 1.
        switch(localizedLayoutId) {
            // (51 - 1) / 50 = 1 brings local number 51 to this, the first case of the second
            // helper.
            case  LAYOUT_ACTIVITYTEENAGERSOPEN: {
                if ("layout/activity_teenagers_open_0".equals(tag)) {
                    return new ActivityTeenagersOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_open is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEENAGERSSET: {
                if ("layout/activity_teenagers_set_0".equals(tag)) {
                    return new ActivityTeenagersSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_set is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHIRDBIND: {
                if ("layout/activity_third_bind_0".equals(tag)) {
                    return new ActivityThirdBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_third_bind is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFYCODE: {
                if ("layout/activity_verify_code_0".equals(tag)) {
                    return new ActivityVerifyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFYNEWPHONE: {
                if ("layout/activity_verify_new_phone_0".equals(tag)) {
                    return new ActivityVerifyNewPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_new_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFYPHONE: {
                if ("layout/activity_verify_phone_0".equals(tag)) {
                    return new ActivityVerifyPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVISITOR: {
                if ("layout/activity_visitor_0".equals(tag)) {
                    return new ActivityVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALLET: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // Number 60. Although it is a dialog, it shares this helper with activities and
            // fragments, because dispatch depends only on the number.
            case  LAYOUT_DIALOGBASEMESSAGE: {
                if ("layout/dialog_base_message_0".equals(tag)) {
                    return new DialogBaseMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_base_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGIFTALLSERVICELEVELONE: {
                if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
                    return new DialogGiftAllServiceLevelOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGIFTPACKAGE: {
                if ("layout/dialog_gift_package_0".equals(tag)) {
                    return new DialogGiftPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINITIALCHARGE: {
                if ("layout/dialog_initial_charge_0".equals(tag)) {
                    return new DialogInitialChargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_initial_charge is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLUXURYBAG: {
                if ("layout/dialog_luxury_bag_0".equals(tag)) {
                    return new DialogLuxuryBagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_luxury_bag is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMICUSERINFO: {
                if ("layout/dialog_mic_user_info_0".equals(tag)) {
                    return new DialogMicUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_mic_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPLAYBILLBOARD: {
                if ("layout/dialog_play_billboard_0".equals(tag)) {
                    return new DialogPlayBillboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_play_billboard is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPLAYCOUPON: {
                if ("layout/dialog_play_coupon_0".equals(tag)) {
                    return new DialogPlayCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_play_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPLAYRECORD: {
                if ("layout/dialog_play_record_0".equals(tag)) {
                    return new DialogPlayRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_play_record is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACYPOLICY: {
                if ("layout/dialog_privacy_policy_0".equals(tag)) {
                    return new DialogPrivacyPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECHARGE: {
                if ("layout/dialog_recharge_0".equals(tag)) {
                    return new DialogRechargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGROOMGIFTLIST: {
                if ("layout/dialog_room_gift_list_0".equals(tag)) {
                    return new DialogRoomGiftListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_gift_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIDEMENU: {
                if ("layout/dialog_side_menu_0".equals(tag)) {
                    return new DialogSideMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_side_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTEENAGERMODE: {
                if ("layout/dialog_teenager_mode_0".equals(tag)) {
                    return new DialogTeenagerModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_teenager_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUPDATE: {
                if ("layout/dialog_update_0".equals(tag)) {
                    return new DialogUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADORN: {
                if ("layout/fragment_adorn_0".equals(tag)) {
                    return new FragmentAdornBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_adorn is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADORNCAR: {
                if ("layout/fragment_adorn_car_0".equals(tag)) {
                    return new FragmentAdornCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_adorn_car is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADORNNUM: {
                if ("layout/fragment_adorn_num_0".equals(tag)) {
                    return new FragmentAdornNumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_adorn_num is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBASERECYCLERVIEW: {
                if ("layout/fragment_base_recycler_view_0".equals(tag)) {
                    return new FragmentBaseRecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_recycler_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAVORITES: {
                if ("layout/fragment_favorites_0".equals(tag)) {
                    return new FragmentFavoritesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOCUSFANS: {
                if ("layout/fragment_focus_fans_0".equals(tag)) {
                    return new FragmentFocusFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_focus_fans is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGIFTPANEL: {
                if ("layout/fragment_gift_panel_0".equals(tag)) {
                    return new FragmentGiftPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
            }
            // fragment_main only accepts its own tag; a view tagged layout/activity_main_0 is
            // rejected here even though the names look alike.
            case  LAYOUT_FRAGMENTMAIN: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTME: {
                if ("layout/fragment_me_0".equals(tag)) {
                    return new FragmentMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            // fragment_message and the three fragment_message_* layouts after it have tags that
            // share a prefix. Exact equality makes each case accept only its own tag.
            case  LAYOUT_FRAGMENTMESSAGE: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGECHAT: {
                if ("layout/fragment_message_chat_0".equals(tag)) {
                    return new FragmentMessageChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGECONTACT: {
                if ("layout/fragment_message_contact_0".equals(tag)) {
                    return new FragmentMessageContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGELIST: {
                if ("layout/fragment_message_list_0".equals(tag)) {
                    return new FragmentMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPARTY: {
                if ("layout/fragment_party_0".equals(tag)) {
                    return new FragmentPartyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECOMMENTHOME: {
                if ("layout/fragment_recomment_home_0".equals(tag)) {
                    return new FragmentRecommentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recomment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECORD: {
                if ("layout/fragment_record_0".equals(tag)) {
                    return new FragmentRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMCHARM: {
                if ("layout/fragment_room_charm_0".equals(tag)) {
                    return new FragmentRoomCharmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_charm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMKTV: {
                if ("layout/fragment_room_ktv_0".equals(tag)) {
                    return new FragmentRoomKtvBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_ktv is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMMESSAGE: {
                if ("layout/fragment_room_message_0".equals(tag)) {
                    return new FragmentRoomMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMONLINE: {
                if ("layout/fragment_room_online_0".equals(tag)) {
                    return new FragmentRoomOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_online is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMPARTY: {
                if ("layout/fragment_room_party_0".equals(tag)) {
                    return new FragmentRoomPartyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_party is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMPRIVATE: {
                if ("layout/fragment_room_private_0".equals(tag)) {
                    return new FragmentRoomPrivateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_private is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMSON: {
                if ("layout/fragment_room_son_0".equals(tag)) {
                    return new FragmentRoomSonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_son is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOMWEALTH: {
                if ("layout/fragment_room_wealth_0".equals(tag)) {
                    return new FragmentRoomWealthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_wealth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEEN: {
                if ("layout/fragment_seen_0".equals(tag)) {
                    return new FragmentSeenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_seen is invalid. Received: " + tag);
            }
            // Number 100, the last case of the second helper: (100 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTTEENAGERSHOME: {
                if ("layout/fragment_teenagers_home_0".equals(tag)) {
                    return new FragmentTeenagersHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teenagers_home is invalid. Received: " + tag);
            }
        }
        // As in the first helper, reached only for a number in 51..100 that has no case. Every
        // matching case returns or throws.
        return null;
    }

    /**
     * Builds the binding for local numbers 101 to 144, with the same tag rule. If the count of
     * layouts grows past 150, a fourth helper and a new branch in getDataBinder are needed,
     * because this switch only lists numbers up to 144.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        // Numbers below 101 have no case here and fall to return null. getDataBinder sends only
        // numbers with (n - 1) / 50 = 2, which for the current table means 101..144.
        switch(localizedLayoutId) {
            // (101 - 1) / 50 = 2 routes local number 101 to this, the first case of the third
            // helper.
            case  LAYOUT_FRAGMENTTEENAGERSME: {
                if ("layout/fragment_teenagers_me_0".equals(tag)) {
                    return new FragmentTeenagersMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teenagers_me is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVISITOR: {
                if ("layout/fragment_visitor_0".equals(tag)) {
                    return new FragmentVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visitor is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFT: {
                if ("layout/item_gift_0".equals(tag)) {
                    return new ItemGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTMEMBER: {
                if ("layout/item_gift_member_0".equals(tag)) {
                    return new ItemGiftMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTPACKAGE: {
                if ("layout/item_gift_package_0".equals(tag)) {
                    return new ItemGiftPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_package is invalid. Received: " + tag);
            }
            // item_home_base_view is number 106, and the five item_home_base_view_* layouts follow
            // it at 107..111. Each case matches only its own full tag, so a banner or room card
            // view is never mistaken for the base view.
            case  LAYOUT_ITEMHOMEBASEVIEW: {
                if ("layout/item_home_base_view_0".equals(tag)) {
                    return new ItemHomeBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBASEVIEWBANNER: {
                if ("layout/item_home_base_view_banner_0".equals(tag)) {
                    return new ItemHomeBaseViewBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_base_view_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBASEVIEWROOMCARD: {
                if ("layout/item_home_base_view_room_card_0".equals(tag)) {
                    return new ItemHomeBaseViewRoomCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_base_view_room_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBASEVIEWROOMH: {
                if ("layout/item_home_base_view_room_h_0".equals(tag)) {
                    return new ItemHomeBaseViewRoomHBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_base_view_room_h is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBASEVIEWROOMV: {
                if ("layout/item_home_base_view_room_v_0".equals(tag)) {
                    return new ItemHomeBaseViewRoomVBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_base_view_room_v is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBASEVIEWTAG: {
                if ("layout/item_home_base_view_tag_0".equals(tag)) {
                    return new ItemHomeBaseViewTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_base_view_tag is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNAVIGATION: {
                if ("layout/item_navigation_0".equals(tag)) {
                    return new ItemNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPICKROOMTYPE: {
                if ("layout/item_pick_room_type_0".equals(tag)) {
                    return new ItemPickRoomTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_room_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMROOMLIST: {
                if ("layout/item_room_list_0".equals(tag)) {
                    return new ItemRoomListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERCARD: {
                if ("layout/item_user_card_0".equals(tag)) {
                    return new ItemUserCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERLIST: {
                if ("layout/item_user_list_0".equals(tag)) {
                    return new ItemUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
            }
            // The layout_ prefix is part of the layout name itself, so the expected tag reads
            // layout/layout_mic_private_0 with the word repeated. It must be matched exactly as
            // written.
            case  LAYOUT_LAYOUTMICPRIVATE: {
                if ("layout/layout_mic_private_0".equals(tag)) {
                    return new LayoutMicPrivateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mic_private is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMICVIEW: {
                if ("layout/layout_mic_view_0".equals(tag)) {
                    return new LayoutMicViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mic_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONEKEYLOGIN: {
                if ("layout/layout_one_key_login_0".equals(tag)) {
                    return new LayoutOneKeyLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_one_key_login is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTROOMMINI: {
                if ("layout/layout_room_mini_0".equals(tag)) {
                    return new LayoutRoomMiniBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_mini is invalid. Received: " + tag);
            }
            // Number 121. This name does not follow the activity_/dialog_/fragment_/item_/popup_
            // prefixes but is dispatched the same way, purely by its number.
            case  LAYOUT_MESSAGEP2PVIEWHOLDERLAYOUT: {
                if ("layout/message_p2p_view_holder_layout_0".equals(tag)) {
                    return new MessageP2pViewHolderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_p2p_view_holder_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPBASEOPTION: {
                if ("layout/popup_base_option_0".equals(tag)) {
                    return new PopupBaseOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_base_option is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPBIGLEVEL: {
                if ("layout/popup_big_level_0".equals(tag)) {
                    return new PopupBigLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_big_level is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPHOURRULE: {
                if ("layout/popup_hour_rule_0".equals(tag)) {
                    return new PopupHourRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_hour_rule is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPINPUTPASSWORD: {
                if ("layout/popup_input_password_0".equals(tag)) {
                    return new PopupInputPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_input_password is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPMICINVITATION: {
                if ("layout/popup_mic_invitation_0".equals(tag)) {
                    return new PopupMicInvitationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mic_invitation is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPMICSELECT: {
                if ("layout/popup_mic_select_0".equals(tag)) {
                    return new PopupMicSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mic_select is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPMORE: {
                if ("layout/popup_more_0".equals(tag)) {
                    return new PopupMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_more is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPPHOTOSTYPE: {
                if ("layout/popup_photos_type_0".equals(tag)) {
                    return new PopupPhotosTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_photos_type is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPPICKROOMTYPE: {
                if ("layout/popup_pick_room_type_0".equals(tag)) {
                    return new PopupPickRoomTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_pick_room_type is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPPLAYRULE: {
                if ("layout/popup_play_rule_0".equals(tag)) {
                    return new PopupPlayRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_play_rule is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPREWARDRESULTS: {
                if ("layout/popup_reward_results_0".equals(tag)) {
                    return new PopupRewardResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_reward_results is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPROOMBECKONING: {
                if ("layout/popup_room_beckoning_0".equals(tag)) {
                    return new PopupRoomBeckoningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_beckoning is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPROOMHOUR: {
                if ("layout/popup_room_hour_0".equals(tag)) {
                    return new PopupRoomHourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_hour is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPROOMSETTING: {
                if ("layout/popup_room_setting_0".equals(tag)) {
                    return new PopupRoomSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPROOMSHARE: {
                if ("layout/popup_room_share_0".equals(tag)) {
                    return new PopupRoomShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_share is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPSELECTSEX: {
                if ("layout/popup_select_sex_0".equals(tag)) {
                    return new PopupSelectSexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_select_sex is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPSIDEMENU: {
                if ("layout/popup_side_menu_0".equals(tag)) {
                    return new PopupSideMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_side_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPSIGNTIP: {
                if ("layout/popup_sign_tip_0".equals(tag)) {
                    return new PopupSignTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_sign_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPTIPS: {
                if ("layout/popup_tips_0".equals(tag)) {
                    return new PopupTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPVOICE: {
                if ("layout/popup_voice_0".equals(tag)) {
                    return new PopupVoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPWELCOMEROBOT: {
                if ("layout/popup_welcome_robot_0".equals(tag)) {
                    return new PopupWelcomeRobotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_welcome_robot is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLOGINFOOT: {
                if ("layout/view_login_foot_0".equals(tag)) {
                    return new ViewLoginFootBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_login_foot is invalid. Received: " + tag);
            }
            // Number 144, the last case of the whole mapper: (144 - 1) / 50 = 2.
            case  LAYOUT_VIEWLOGINHEAD: {
                if ("layout/view_login_head_0".equals(tag)) {
                    return new ViewLoginHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_login_head is invalid. Received: " + tag);
            }
        }
        // Reached only for a number that has no case in this helper. A matching case always
        // returns a binding or throws.
        return null;
    }

    /**
     * Builds the binding for a single root view. The layout id is mapped to its local number; ids
     * unknown to this mapper return null at once. For a known id, a null tag raises
     * RuntimeException. Otherwise the number picks the helper by integer division, and that helper
     * either returns the new binding or throws because the tag does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // Any layout id not put into INTERNAL_LAYOUT_ID_LOOKUP, including ids from other modules,
        // reads back as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the numbers 1..144 pass this test. The 0 that get returns for an unknown id skips
        // all checks and leads to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be this mapper's. A view from a
            // foreign layout is never inspected and simply yields null.
            final Object tag = view.getTag();
            // Every case would reject a null tag anyway. Checking once here gives a single message
            // for all 144 layouts, before any helper is entered.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per helper method
            switch((localizedLayoutId - 1) / 50) {
                // Group 0 covers local numbers 1..50. For example, number 20 gives (20 - 1) / 50 =
                // 0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Group 1 covers 51..100. For example, number 75 gives (75 - 1) / 50 = 74 / 50 =
                // 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Group 2 covers 101..144. For example, number 144 gives 143 / 50 = 2. A quotient
                // of 3 or more has no branch and ends at the return below.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for layout ids unknown to this mapper, and for any group quotient without a
        // branch. With the current table no known id reaches this line.
        return null;
    }

    /**
     * Variant for several root views. A null or empty array returns null before any lookup. For a
     * layout this mapper knows, the first view must carry a tag or RuntimeException is thrown.
     * After that check the method returns null in every case, so bindings for these layouts come
     * only from the single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // Guards the views[0] access below; without it an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: 0 means the layout is not one of this
        // mapper's 144.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The others in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and, after a successful tag check, for known ones as well.
        return null;
    }

    /**
     * Reverse lookup from a tag string, such as layout/activity_about_0, to the layout id
     * registered for it. A null tag returns 0 before the map is touched. An unknown tag also
     * returns 0, so callers cannot tell the two apart by the result.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys loads that holder class, whose static block
        // fills the map once. Until getLayoutId is called, the 144-entry map is not built at all.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // get returns null for a tag that is not a key. The null test runs before unboxing, so an
        // unknown tag gives 0 rather than a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name registered for a small integer id, read from InnerBrLookup. For example, 2
     * gives "giftInfo". Any id outside 0..3, such as 4 or -1, gives null, because SparseArray.get
     * returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // This first access loads InnerBrLookup and runs its static block once. Later calls only
        // read the array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list with two freshly created mapper instances on every call, so the caller
     * owns the list and may change it. The capacity of 2 matches the two entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The mapper from the data binding library's baseAdapters package. It is listed so that
        // lookups this mapper does not cover can be answered alongside it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper from the com.chad.library package. It is added in the same way, so its
        // layouts and ids are known together with this module's.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class for the id-to-name table. Being a nested class, it is loaded on first use of
     * sKeys, in practice by convertBrIdToString, rather than when DataBinderMapperImpl itself is
     * loaded.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 4 equals the four ids put below. The ids are dense from 0, and each maps to
         * exactly one name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Id 0 maps to "_all". The named ids follow in alphabetical order as 1, 2 and 3.
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "giftInfo");
            sKeys.put(3, "selected");
        }
    }

    /**
     * A holder class for the tag-to-layout-id table used by getLayoutId. It is loaded lazily on
     * first access, and the JVM runs its static block once even if several threads reach it
     * together.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 144 makes HashMap allocate a 256-slot table with a resize threshold of
         * 256 × 0.75 = 192. All 144 puts therefore fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(144);

        static {
            // Each key must equal, character for character, the literal tested in that layout's
            // switch case. A tag returned by getLayoutId is then one the single-view getDataBinder
            // accepts for the same layout id.
            sKeys.put("layout/activity_about_0", com.zalronia.doudou.R.layout.activity_about);
            sKeys.put("layout/activity_about_help_0", com.zalronia.doudou.R.layout.activity_about_help);
            sKeys.put("layout/activity_account_security_0", com.zalronia.doudou.R.layout.activity_account_security);
            sKeys.put("layout/activity_album_0", com.zalronia.doudou.R.layout.activity_album);
            sKeys.put("layout/activity_anthology_0", com.zalronia.doudou.R.layout.activity_anthology);
            sKeys.put("layout/activity_app_info_0", com.zalronia.doudou.R.layout.activity_app_info);
            sKeys.put("layout/activity_billboard_0", com.zalronia.doudou.R.layout.activity_billboard);
            sKeys.put("layout/activity_bind_ali_pay_0", com.zalronia.doudou.R.layout.activity_bind_ali_pay);
            sKeys.put("layout/activity_bind_phone_0", com.zalronia.doudou.R.layout.activity_bind_phone);
            sKeys.put("layout/activity_black_manager_0", com.zalronia.doudou.R.layout.activity_black_manager);
            sKeys.put("layout/activity_complete_info_0", com.zalronia.doudou.R.layout.activity_complete_info);
            sKeys.put("layout/activity_data_edit_0", com.zalronia.doudou.R.layout.activity_data_edit);
            sKeys.put("layout/activity_favorites_0", com.zalronia.doudou.R.layout.activity_favorites);
            sKeys.put("layout/activity_feedback_0", com.zalronia.doudou.R.layout.activity_feedback);
            sKeys.put("layout/activity_focus_fans_0", com.zalronia.doudou.R.layout.activity_focus_fans);
            sKeys.put("layout/activity_forgot_password_0", com.zalronia.doudou.R.layout.activity_forgot_password);
            sKeys.put("layout/activity_homepage_0", com.zalronia.doudou.R.layout.activity_homepage);
            sKeys.put("layout/activity_login_by_password_0", com.zalronia.doudou.R.layout.activity_login_by_password);
            sKeys.put("layout/activity_login_by_verify_code_0", com.zalronia.doudou.R.layout.activity_login_by_verify_code);
            sKeys.put("layout/activity_main_0", com.zalronia.doudou.R.layout.activity_main);
            sKeys.put("layout/activity_modify_nick_0", com.zalronia.doudou.R.layout.activity_modify_nick);
            sKeys.put("layout/activity_modify_sign_0", com.zalronia.doudou.R.layout.activity_modify_sign);
            sKeys.put("layout/activity_my_adorn_0", com.zalronia.doudou.R.layout.activity_my_adorn);
            sKeys.put("layout/activity_play_fun_0", com.zalronia.doudou.R.layout.activity_play_fun);
            sKeys.put("layout/activity_private_chat_0", com.zalronia.doudou.R.layout.activity_private_chat);
            sKeys.put("layout/activity_private_chat_room_0", com.zalronia.doudou.R.layout.activity_private_chat_room);
            sKeys.put("layout/activity_private_chat_user_info_0", com.zalronia.doudou.R.layout.activity_private_chat_user_info);
            sKeys.put("layout/activity_report_0", com.zalronia.doudou.R.layout.activity_report);
            sKeys.put("layout/activity_reset_login_pw_0", com.zalronia.doudou.R.layout.activity_reset_login_pw);
            sKeys.put("layout/activity_room_0", com.zalronia.doudou.R.layout.activity_room);
            sKeys.put("layout/activity_room_bg_preview_0", com.zalronia.doudou.R.layout.activity_room_bg_preview);
            sKeys.put("layout/activity_room_details_0", com.zalronia.doudou.R.layout.activity_room_details);
            sKeys.put("layout/activity_room_entry_0", com.zalronia.doudou.R.layout.activity_room_entry);
            sKeys.put("layout/activity_room_info_setting_0", com.zalronia.doudou.R.layout.activity_room_info_setting);
            sKeys.put("layout/activity_room_manager_0", com.zalronia.doudou.R.layout.activity_room_manager);
            sKeys.put("layout/activity_room_message_0", com.zalronia.doudou.R.layout.activity_room_message);
            sKeys.put("layout/activity_room_modify_bg_0", com.zalronia.doudou.R.layout.activity_room_modify_bg);
            sKeys.put("layout/activity_room_modify_input_0", com.zalronia.doudou.R.layout.activity_room_modify_input);
            sKeys.put("layout/activity_room_online_0", com.zalronia.doudou.R.layout.activity_room_online);
            sKeys.put("layout/activity_room_sys_chat_0", com.zalronia.doudou.R.layout.activity_room_sys_chat);
            sKeys.put("layout/activity_room_visitor_0", com.zalronia.doudou.R.layout.activity_room_visitor);
            sKeys.put("layout/activity_search_0", com.zalronia.doudou.R.layout.activity_search);
            sKeys.put("layout/activity_set_login_pw_0", com.zalronia.doudou.R.layout.activity_set_login_pw);
            sKeys.put("layout/activity_set_pay_pw_0", com.zalronia.doudou.R.layout.activity_set_pay_pw);
            sKeys.put("layout/activity_setting_0", com.zalronia.doudou.R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", com.zalronia.doudou.R.layout.activity_splash);
            sKeys.put("layout/activity_sys_chat_0", com.zalronia.doudou.R.layout.activity_sys_chat);
            sKeys.put("layout/activity_teenagers_close_0", com.zalronia.doudou.R.layout.activity_teenagers_close);
            sKeys.put("layout/activity_teenagers_forget_pw_0", com.zalronia.doudou.R.layout.activity_teenagers_forget_pw);
            sKeys.put("layout/activity_teenagers_main_0", com.zalronia.doudou.R.layout.activity_teenagers_main);
            sKeys.put("layout/activity_teenagers_open_0", com.zalronia.doudou.R.layout.activity_teenagers_open);
            sKeys.put("layout/activity_teenagers_set_0", com.zalronia.doudou.R.layout.activity_teenagers_set);
            sKeys.put("layout/activity_third_bind_0", com.zalronia.doudou.R.layout.activity_third_bind);
            sKeys.put("layout/activity_verify_code_0", com.zalronia.doudou.R.layout.activity_verify_code);
            sKeys.put("layout/activity_verify_new_phone_0", com.zalronia.doudou.R.layout.activity_verify_new_phone);
            sKeys.put("layout/activity_verify_phone_0", com.zalronia.doudou.R.layout.activity_verify_phone);
            sKeys.put("layout/activity_visitor_0", com.zalronia.doudou.R.layout.activity_visitor);
            sKeys.put("layout/activity_wallet_0", com.zalronia.doudou.R.layout.activity_wallet);
            sKeys.put("layout/activity_web_0", com.zalronia.doudou.R.layout.activity_web);
            sKeys.put("layout/dialog_base_message_0", com.zalronia.doudou.R.layout.dialog_base_message);
            sKeys.put("layout/dialog_gift_all_service_level_one_0", com.zalronia.doudou.R.layout.dialog_gift_all_service_level_one);
            sKeys.put("layout/dialog_gift_package_0", com.zalronia.doudou.R.layout.dialog_gift_package);
            sKeys.put("layout/dialog_initial_charge_0", com.zalronia.doudou.R.layout.dialog_initial_charge);
            sKeys.put("layout/dialog_luxury_bag_0", com.zalronia.doudou.R.layout.dialog_luxury_bag);
            sKeys.put("layout/dialog_mic_user_info_0", com.zalronia.doudou.R.layout.dialog_mic_user_info);
            sKeys.put("layout/dialog_play_billboard_0", com.zalronia.doudou.R.layout.dialog_play_billboard);
            sKeys.put("layout/dialog_play_coupon_0", com.zalronia.doudou.R.layout.dialog_play_coupon);
            sKeys.put("layout/dialog_play_record_0", com.zalronia.doudou.R.layout.dialog_play_record);
            sKeys.put("layout/dialog_privacy_policy_0", com.zalronia.doudou.R.layout.dialog_privacy_policy);
            sKeys.put("layout/dialog_recharge_0", com.zalronia.doudou.R.layout.dialog_recharge);
            sKeys.put("layout/dialog_room_gift_list_0", com.zalronia.doudou.R.layout.dialog_room_gift_list);
            sKeys.put("layout/dialog_side_menu_0", com.zalronia.doudou.R.layout.dialog_side_menu);
            sKeys.put("layout/dialog_teenager_mode_0", com.zalronia.doudou.R.layout.dialog_teenager_mode);
            sKeys.put("layout/dialog_update_0", com.zalronia.doudou.R.layout.dialog_update);
            sKeys.put("layout/fragment_adorn_0", com.zalronia.doudou.R.layout.fragment_adorn);
            sKeys.put("layout/fragment_adorn_car_0", com.zalronia.doudou.R.layout.fragment_adorn_car);
            sKeys.put("layout/fragment_adorn_num_0", com.zalronia.doudou.R.layout.fragment_adorn_num);
            sKeys.put("layout/fragment_base_recycler_view_0", com.zalronia.doudou.R.layout.fragment_base_recycler_view);
            sKeys.put("layout/fragment_favorites_0", com.zalronia.doudou.R.layout.fragment_favorites);
            sKeys.put("layout/fragment_focus_fans_0", com.zalronia.doudou.R.layout.fragment_focus_fans);
            sKeys.put("layout/fragment_gift_panel_0", com.zalronia.doudou.R.layout.fragment_gift_panel);
            sKeys.put("layout/fragment_main_0", com.zalronia.doudou.R.layout.fragment_main);
            sKeys.put("layout/fragment_me_0", com.zalronia.doudou.R.layout.fragment_me);
            sKeys.put("layout/fragment_message_0", com.zalronia.doudou.R.layout.fragment_message);
            sKeys.put("layout/fragment_message_chat_0", com.zalronia.doudou.R.layout.fragment_message_chat);
            sKeys.put("layout/fragment_message_contact_0", com.zalronia.doudou.R.layout.fragment_message_contact);
            sKeys.put("layout/fragment_message_list_0", com.zalronia.doudou.R.layout.fragment_message_list);
            sKeys.put("layout/fragment_party_0", com.zalronia.doudou.R.layout.fragment_party);
            sKeys.put("layout/fragment_recomment_home_0", com.zalronia.doudou.R.layout.fragment_recomment_home);
            sKeys.put("layout/fragment_record_0", com.zalronia.doudou.R.layout.fragment_record);
            sKeys.put("layout/fragment_room_charm_0", com.zalronia.doudou.R.layout.fragment_room_charm);
            sKeys.put("layout/fragment_room_ktv_0", com.zalronia.doudou.R.layout.fragment_room_ktv);
            sKeys.put("layout/fragment_room_message_0", com.zalronia.doudou.R.layout.fragment_room_message);
            sKeys.put("layout/fragment_room_online_0", com.zalronia.doudou.R.layout.fragment_room_online);
            sKeys.put("layout/fragment_room_party_0", com.zalronia.doudou.R.layout.fragment_room_party);
            sKeys.put("layout/fragment_room_private_0", com.zalronia.doudou.R.layout.fragment_room_private);
            sKeys.put("layout/fragment_room_son_0", com.zalronia.doudou.R.layout.fragment_room_son);
            sKeys.put("layout/fragment_room_wealth_0", com.zalronia.doudou.R.layout.fragment_room_wealth);
            sKeys.put("layout/fragment_seen_0", com.zalronia.doudou.R.layout.fragment_seen);
            sKeys.put("layout/fragment_teenagers_home_0", com.zalronia.doudou.R.layout.fragment_teenagers_home);
            sKeys.put("layout/fragment_teenagers_me_0", com.zalronia.doudou.R.layout.fragment_teenagers_me);
            sKeys.put("layout/fragment_visitor_0", com.zalronia.doudou.R.layout.fragment_visitor);
            sKeys.put("layout/item_gift_0", com.zalronia.doudou.R.layout.item_gift);
            sKeys.put("layout/item_gift_member_0", com.zalronia.doudou.R.layout.item_gift_member);
            sKeys.put("layout/item_gift_package_0", com.zalronia.doudou.R.layout.item_gift_package);
            sKeys.put("layout/item_home_base_view_0", com.zalronia.doudou.R.layout.item_home_base_view);
            sKeys.put("layout/item_home_base_view_banner_0", com.zalronia.doudou.R.layout.item_home_base_view_banner);
            sKeys.put("layout/item_home_base_view_room_card_0", com.zalronia.doudou.R.layout.item_home_base_view_room_card);
            sKeys.put("layout/item_home_base_view_room_h_0", com.zalronia.doudou.R.layout.item_home_base_view_room_h);
            sKeys.put("layout/item_home_base_view_room_v_0", com.zalronia.doudou.R.layout.item_home_base_view_room_v);
            sKeys.put("layout/item_home_base_view_tag_0", com.zalronia.doudou.R.layout.item_home_base_view_tag);
            sKeys.put("layout/item_navigation_0", com.zalronia.doudou.R.layout.item_navigation);
            sKeys.put("layout/item_pick_room_type_0", com.zalronia.doudou.R.layout.item_pick_room_type);
            sKeys.put("layout/item_room_list_0", com.zalronia.doudou.R.layout.item_room_list);
            sKeys.put("layout/item_user_card_0", com.zalronia.doudou.R.layout.item_user_card);
            sKeys.put("layout/item_user_list_0", com.zalronia.doudou.R.layout.item_user_list);
            sKeys.put("layout/layout_mic_private_0", com.zalronia.doudou.R.layout.layout_mic_private);
            sKeys.put("layout/layout_mic_view_0", com.zalronia.doudou.R.layout.layout_mic_view);
            sKeys.put("layout/layout_one_key_login_0", com.zalronia.doudou.R.layout.layout_one_key_login);
            sKeys.put("layout/layout_room_mini_0", com.zalronia.doudou.R.layout.layout_room_mini);
            sKeys.put("layout/message_p2p_view_holder_layout_0", com.zalronia.doudou.R.layout.message_p2p_view_holder_layout);
            sKeys.put("layout/popup_base_option_0", com.zalronia.doudou.R.layout.popup_base_option);
            sKeys.put("layout/popup_big_level_0", com.zalronia.doudou.R.layout.popup_big_level);
            sKeys.put("layout/popup_hour_rule_0", com.zalronia.doudou.R.layout.popup_hour_rule);
            sKeys.put("layout/popup_input_password_0", com.zalronia.doudou.R.layout.popup_input_password);
            sKeys.put("layout/popup_mic_invitation_0", com.zalronia.doudou.R.layout.popup_mic_invitation);
            sKeys.put("layout/popup_mic_select_0", com.zalronia.doudou.R.layout.popup_mic_select);
            sKeys.put("layout/popup_more_0", com.zalronia.doudou.R.layout.popup_more);
            sKeys.put("layout/popup_photos_type_0", com.zalronia.doudou.R.layout.popup_photos_type);
            sKeys.put("layout/popup_pick_room_type_0", com.zalronia.doudou.R.layout.popup_pick_room_type);
            sKeys.put("layout/popup_play_rule_0", com.zalronia.doudou.R.layout.popup_play_rule);
            sKeys.put("layout/popup_reward_results_0", com.zalronia.doudou.R.layout.popup_reward_results);
            sKeys.put("layout/popup_room_beckoning_0", com.zalronia.doudou.R.layout.popup_room_beckoning);
            sKeys.put("layout/popup_room_hour_0", com.zalronia.doudou.R.layout.popup_room_hour);
            sKeys.put("layout/popup_room_setting_0", com.zalronia.doudou.R.layout.popup_room_setting);
            sKeys.put("layout/popup_room_share_0", com.zalronia.doudou.R.layout.popup_room_share);
            sKeys.put("layout/popup_select_sex_0", com.zalronia.doudou.R.layout.popup_select_sex);
            sKeys.put("layout/popup_side_menu_0", com.zalronia.doudou.R.layout.popup_side_menu);
            sKeys.put("layout/popup_sign_tip_0", com.zalronia.doudou.R.layout.popup_sign_tip);
            sKeys.put("layout/popup_tips_0", com.zalronia.doudou.R.layout.popup_tips);
            sKeys.put("layout/popup_voice_0", com.zalronia.doudou.R.layout.popup_voice);
            sKeys.put("layout/popup_welcome_robot_0", com.zalronia.doudou.R.layout.popup_welcome_robot);
            sKeys.put("layout/view_login_foot_0", com.zalronia.doudou.R.layout.view_login_foot);
            // The last of the 144 entries, matching the last constant and the last case. A layout
            // added to the constants and switches also needs a key here, or getLayoutId returns 0
            // for its tag.
            sKeys.put("layout/view_login_head_0", com.zalronia.doudou.R.layout.view_login_head);
        }
    }
}
