/*
 * Holds the server-relative request paths used by the app's network calls. Each one is the shared
 * FILE root followed by an action name. The class has only static final String constants and no
 * behaviour, and the paths carry no scheme or host. A few constants end in an open query parameter
 * such as "?areaid=" or "?uid=", which is completed by appending a value. Several differently
 * named constants resolve to the identical path.
 */
package com.mk.hanyu.net.URL;

public class NetURL {

    /**
     * Root segment put in front of every path below. FILE and all paths built from it are
     * compile-time constants, so other classes get the values inlined, and a change here needs
     * those classes rebuilt as well.
     */
    public static final String FILE = "/APPWY";

    public static final String REGIST_ONE = FILE + "/appPublicList";          //注册第一步
    public static final String REGIST_TWO = FILE + "/appAreaList";            //注册第二步
    public static final String REGIST_THREE = FILE + "/appFloorinfoList";     //注册第三步
    public static final String REGIST_FOUR = FILE + "/appRoomUnitList";       //注册第四步
    public static final String REGIST_FIVE = FILE + "/appRoomRfloorList";     //注册第五步
    public static final String REGIST_SIX = FILE + "/appRoomList";            //注册第六步

    public static final String UPDATE_APP = FILE + "/AppRefresh";             //检测更新

    /**
     * The four repair paths share the same root. Only WX_MAN and WX_MAN_PIC expect a value to be
     * appended after their query parameter.
     */
    public static final String WX_DATA = FILE + "/appPinformationList";       //获取维修信息数据
    /**
     * Ends with an open query parameter, so the area id is concatenated straight onto the string;
     * nothing here URL-encodes that value.
     */
    public static final String WX_MAN = FILE + "/appSelectUserinfo?areaid=";  //获取维修人员
    /**
     * Same pattern as WX_MAN: the user id goes directly after "uid=", with no encoding applied.
     */
    public static final String WX_MAN_PIC = FILE + "/appSelectEmployee?uid="; //获取维修人员头像
    public static final String SAVE_WX_PAGER = FILE + "/appSavePinformation"; //保存维修单


    public static final String PLAN = FILE + "/appSelectWorkPlan";            //查询计划
    public static final String PLAN_MSG = FILE + "/appSelectReferenceList";   //查询工作简报
    public static final String SAVE_PLAN = FILE + "/appSaveWorkPlan";         //保存工作简报

    /**
     * ADMIN_SOUSUO_TS further down resolves to this exact path, just as ADMIN_SOUSUO_BY does to
     * SOUSUO_BY. The user and admin variants differ only by constant name, not by URL.
     */
    public static final String SOUSUO_TS = FILE + "/appComplaintsList";       //用户查询投诉

    public static final String SOUSUO_BY = FILE + "/appAdviceList";           //用户查询报友

    public static final String CUSTOM_MSG_SUB = FILE + "/appSaveUserMessage"; //提交one to one   人人对接

    public static final String PARK_RENT = FILE + "/AppParkrentList";         //查询车位租赁数据
    public static final String PARK_RENT_SLIT = FILE + "/AppParkrentExits";   //车位租赁短信验证码

    public static final String ROOM_RENT = FILE + "/AppRoomRentList";         //查询房屋租赁数据
    public static final String ROOM_RENT_DATA = FILE + "/AppRentList";        //房屋租赁详情点击的数据查询
    public static final String ROOM_RENT_SILT = FILE + "/AppRentExist";       //房屋租赁短信验证码

    /**
     * This and WX_TELEPHONE hit the same action and differ only in the fixed type value, 1 here
     * and 2 there. Because the query string is already begun, any extra parameter must be appended
     * with '&', not '?'.
     */
    public static final String ROOM_RENT_PHONE = FILE + "/ServiceparameterAction?type=1";       //房屋租赁电话
    public static final String WX_TELEPHONE = FILE + "/ServiceparameterAction?type=2";          //维修电话

    /**
     * This path and the later WX_TYPE_STATISRICS group all use AppStatistics_ actions, as does
     * ADMIN_BUILDING_BY_AID.
     */
    public static final String WX_STATISRICS = FILE + "/AppStatistics_AreaList";               //维修统计

    public static final String CHARGE_STATISTIC_DATA = FILE + "/AppDatePay_Statistics";             //缴费统计
    public static final String CHARGE_STATISTIC_SEARCH_PROJECT = FILE + "/AppPublicItem_AreaList"; //查询项目
    public static final String CHARGE_STATISTIC_SEARCH_ROOM = FILE + "/AppPublicItem_RoomListByUnit";
    //查询房间
    public static final String CHARGE_STATISTIC_FEE_SHIF = FILE + "/AppDatePay_ItemList";
    //费项区间统计
    public static final String CHARGE_STATISTIC_ITEM_DATA = FILE + "/AppDatePay_DetailsList";
    //区间内打开费项查询数据

    public static final String ADMIN_SOUSUO_TS = FILE + "/appComplaintsList";//管理员查询投诉
    public static final String ADMIN_SOUSUO_BY = FILE + "/appAdviceList";     //管理员查询报友

    public static final String ADMIN_SUBMIT_REPAIR_SEARCH_BY_BID = FILE + "/AppSelectAdminBySort";
    //管理员查询经营者等级
    public static final String ADMIN_SUBMIT_POTER_REPAIR = FILE + "/AppSelectPinfomationSort";
    //管理员查询经营者维修类
    public static final String ADMIN_SUBMIT_SEND_SEARCH_BY_BID = FILE + "/AppSeleteSendAction";
    //查询经营者具体执行人
    public static final String ADMIN_SUBMIT_POST_PAPER = FILE + "/AppSendPinformation";        //管理员派单

    public static final String ADMIN_POST_PAPER = FILE + "/AppSelectPinfomationByAdmin";   //维修单

    public static final String ADMIN_SUB_ORDER = FILE + "/appSaveOrder_Table";              //管理员提交商超订单
    public static final String ADMIN_PAY_ORDER = FILE + "/appSaveOrder_TableToBase";        //管理员提交收款单
    public static final String ADMIN_BUILDING_BY_AID = FILE + "/AppStatistics_Building";    //管理员查询单元

    /**
     * USER_ONE_SHOPPING and USER_NEARBY_DISTANCE_DATA resolve to the same path, so the server
     * cannot tell these two uses apart from the URL alone.
     */
    public static final String USER_ONE_SHOPPING = FILE + "/AppGetConvenienceTabeByJW";     //一键叫购
    public static final String USER_NEARBY_DISTANCE_DATA = FILE + "/AppGetConvenienceTabeByJW";
    //提交距离查询商家
    public static final String USER_NEARBY_TYPE_FIRST = FILE + "/AppGetConvenienceDaLei";     //大类
    /**
     * Each constant is independent and initialised on its own, so their order in this class
     * carries no meaning for lookups.
     */
    public static final String REGIST_SJ_GOOD_TYPE = FILE + "/AppGetConvenienceTabeItemList";
    //商家商品类别
    public static final String USER_NEARBY_TYPE_SECOND = FILE + "/AppGetConvenienceXiaoLei";  //小类
    public static final String USER_NEARBY_TYPE_DATA = FILE + "/AppGetConvenenceByItem";
    //点击小类查询内容
    public static final String REGIST_SJ_MSG = FILE + "/AppSaveConvenienceTabe";              //商家注册

    public static final String WX_TYPE_STATISRICS = FILE + "/AppStatistics_StatusList";       //维修本地统计各类型
    public static final String WX_TYPE_STATISRICS_ITEMS = FILE + "/AppStatistics_StatisticsList";
    //本地查询维修单具体类型
    public static final String WX_STATISRICS_ITEMS_UNIT_MSG = FILE + "/AppStatistics_Details";//本
    // 地查询维修单具体单元
    public static final String SEARCH_ALL = FILE + "/appFeesinfo_viewList";                   //查询缴费单据

    public static final String ENERGY_COUNT_MONEY = FILE + "/AppStepCalculation";
    public static final String HOT_SHOP_DATA = FILE + "/AppSellingGoodsList";               //查询热销商品
    public static final String SHOP_CAR = FILE + "/AppGetShopCarList";                      //查询购物车
    public static final String SHOP_GOTO_CAR = FILE + "/AppSaveShoppingCarList";            //添加至购物车
    public static final String STORE_SHOP_MSG = FILE + "/AppSp_TableList";                  //查询商家信息
    public static final String STORE_SHOP_SUBMIT = FILE + "/AppSaveTable";                  //提交信息
    public static final String STORE_SHOP_TYPE = FILE + "/AppSp_TypeItemList";
    //查询商铺注册二级分类
    public static final String SHOP_DELETE_ORDER = FILE + "/AppDeleteOrder";
    //删除单个单据
    public static final String SHOP_GENERATE_ORDER = FILE + "/AppSaveOrder";                //提交
    // 订单数据
    public static final String SHOP_GET_ORDER = FILE + "/AppGetOrderList";                  //查询订单
    /**
     * SHOP_CAR_CHANGE_COUNT and DELETE_SHOP_CAR share one path, so whatever distinguishes changing
     * a count from deleting must travel in the request data, not in the URL.
     */
    public static final String SHOP_CAR_CHANGE_COUNT = FILE + "/AppShoppingCarAddList";     //添加商品到购物车  已存在
    public static final String DELETE_SHOP_CAR = FILE + "/AppShoppingCarAddList";           //删除购物车
    public static final String SHOP_SILF_DATA = FILE + "/AppGetItemList";                   //获取货架
    public static final String SHOP_STORE_LIST = FILE + "/AppGetTableByCon";

    public static final String USER_GET_HEAD = FILE + "/AppGetUserHead";//获取用户头像
    public static final String USER_UPLOAD_HEAD = FILE + "/AppSaveHead";//上传用户头像

    // 获取圈子的数据
    public static final String USER_GET_QUANZI_DATA = FILE + "/AppReadCircleList";//获取圈子数据
    public static final String USER_SUM_QUANZI_DATA = FILE + "/AppReleaseTrackList";//发布圈子数据

    //用户点赞
    public static final String USER_Praise_QUANZI_SELF =  FILE + "/AppLikeAddList";
    //用户删除自己圈子
    public static final String USER_Delete_QUANZI_SELF =  FILE + "/AppDeleteCircleList";
    public static final String USER_CHARGE_QUANZI = FILE + "/AppSaveComment";//用户点赞 回复发表评论
    /**
     * Unlike ROOM_RENT_PHONE and WX_TELEPHONE, this parameter path carries no query string, so any
     * selector has to be supplied by the caller.
     */
    public static final String WXY_ISSHOW = FILE + "/AppGetParameter";

    /**
     * PASS_BA_ITEM and ProvisionalPass_BA point at the _security actions, while the user-side pair
     * below uses the plain AppApplication actions.
     */
    public static final String PASS_BA_ITEM = FILE + "/AppApplicationDetails_security";// 查询备案项目
    public static final String ProvisionalPass_BA = FILE + "/AppApplicationHandle_security";// 执行备案操作
    public static final String ProvisionalPassUserData = FILE + "/AppApplicationList"; //用户查询自己临时出入登记申请
    public static final String SubmitProvisionalPass = FILE + "/AppApplicationSave"; //用户提交备案

}
