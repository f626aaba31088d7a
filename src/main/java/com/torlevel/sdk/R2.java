/*
 * Holds fixed Android resource ids, grouped into nested classes by resource type in the same shape
 * as a generated R class: dimensions, the launcher icon, order-page views, two layouts, strings
 * and themes. The class is package-private, so only code in com.torlevel.sdk can read it. The
 * values are literal numbers, so they match the real resources only while the build assigns the
 * same ids. ResourceUtil instead resolves names at run time.
 */
package com.torlevel.sdk;

/**
 * 独立工程模块中的资源文件索引表
 */
final class R2 {
    public static final class attr {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f040000; //左右边界
        public static final int activity_vertical_margin = 0x7f040001; //上下边界
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f020000; //微信支付工程的应用图标
    }

    /**
     * 0x7f070000 through 0x7f07000a are all taken here, so a new view id in this group would need
     * 0x7f07000b.
     */
    public static final class id {
        public static final int wxgfOrderId=0x7f070001;//订单编号
        public static final int wxgfOrderIdTextView=0x7f070000;//订单编号内容

        public static final int wxgfGameInfo=0x7f070005;//商品名称
        public static final int wxgfGameInfoTextView=0x7f070004;//商品名称内容

        public static final int wxgfCustomInfo=0x7f070007;//客服信息
        public static final int wxgfCustomInfoTextView=0x7f070006;//客服信息内容

        public static final int wxgfAmountInfo=0x7f070009;//金额
        public static final int wxgfAmountInfoTextView=0x7f070008;//金额内容

        public static final int wxgfUserName=0x7f070003;//用户名称
        public static final int wxgfUserNameTextView=0x7f070002;//用户名称内容

        public static final int wxgfbtnOK=0x7f07000a;//立即支付
    }

    /**
     * WXPayEntryActivity loads pay_result by name through ResourceUtil, so editing this constant
     * does not change the layout it shows.
     */
    public static final class layout {
        public static final int jy_activity_wxgf = 0x7f030000; //微信支付界面
        public static final int pay_result = 0x7f030001; //微信结果回调
    }

    /**
     * 0x7f050000 through 0x7f050009 are in use, with app_name on the last one, so the next free
     * string id is 0x7f05000a.
     */
    public static final class string {
        public static final int app_name = 0x7f050009;

        public static final int jy_wxgf_activity_orderno=0x7f050000;//订单编号
        public static final int jy_wxgf_activity_paygame=0x7f050001;//商品名称
        public static final int jy_wxgf_activity_tel=0x7f050002;//客服信息
        public static final int jy_wxgf_activity_money=0x7f050003;//金额
        public static final int jy_wxgf_activity_user=0x7f050004;//用户名称
        public static final int jy_wxgf_activity_wxgf=0x7f050005;//立即支付
        public static final int jy_wxgf_activity_yuan=0x7f050006;//元

        public static final int pay_result_tip = 0x7f050007;
        public static final int pay_result_callback_msg = 0x7f050008;

    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
        public static final int NavPage = 0x7f060002;
    }
}
