/*
 * Builds two fixed lists of home-screen cards for a multi-type list adapter. Each card carries an
 * icon resource, a title, an image URL, an arrow resource, a hex background colour, a view type
 * and an id. getItemType exposes the type so the adapter can pick a layout for each row.
 */
package com.dalvonex.ppt.yseven.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvonex.ppt.yseven.R;

import java.util.ArrayList;
import java.util.List;

public class Tab1Model implements MultiItemEntity {
    public int icon;//图片
    public String title;//标题
    /**
     * In both factory lists this field carries an image URL, not descriptive text.
     */
    public String describe;//内容
    public int arrow;//箭头
    /**
     * Stored as a hex string such as "#F2EFFF"; nothing here parses or checks it.
     */
    public String color;//背景色
    /**
     * Returned by getItemType to choose the row layout; the factories use only 1 and 2.
     */
    public int type;//类型
    /**
     * Ids don't follow list order (6, 11, 8 in getHome), so use the id, not the position, to
     * identify a card.
     */
    public int id;

    public Tab1Model(int icon, String title, String describe, int arrow, String color, int type, int id) {
        this.icon = icon;//图标
        this.title = title;//标题
        this.describe = describe;//内容链接
        this.arrow = arrow;
        this.color = color;
        this.type = type;
        this.id = id;
    }

    /**
     * Returns a new three-item list on every call, so callers may change it without affecting
     * later calls.
     */
    public static List<Tab1Model> getHome() {
        List<Tab1Model> list = new ArrayList<>();
        list.add(new Tab1Model(R.mipmap.iv5, "毕业答辩", "https://img.syt5.com/2020/0701/20200701083316220.jpg", R.mipmap.arrow1, "#F2EFFF", 1, 6));
        list.add(new Tab1Model(R.mipmap.iv3, "节日典礼", "https://pic.3gbizhi.com/2020/0106/20200106093249250.jpg", R.mipmap.arrow1, "#D8FFFB", 1, 11));
        list.add(new Tab1Model(R.mipmap.iv1, "旅游风景", "https://img.syt5.com/2020/1016/20201016053718765.jpg", R.mipmap.arrow1, "#F2EFFF", 2, 8));
        return list;
    }

    /**
     * Five items; the icon cycles through bg_color1 to bg_color3 rather than being unique per
     * card.
     */
    public static List<Tab1Model> getMore() {
        List<Tab1Model> list = new ArrayList<>();
        list.add(new Tab1Model(R.mipmap.bg_color1, "新年新春", "https://pic.3gbizhi.com/2014/0117/20140117123345752.png", R.mipmap.arrow1, "#FFF2E5", 2, 19));
        list.add(new Tab1Model(R.mipmap.bg_color2, "卡通相册", "https://img.syt5.com/2021/0927/20210927051855838.jpg.1080.1920.jpg", R.mipmap.arrow1, "#D8FFFB", 1, 14));
        list.add(new Tab1Model(R.mipmap.bg_color3, "金融融资", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbkimg.cdn.bcebos.com%2Fpic%2F3b87e950352ac65c10387ebbe1bca5119313b17e1cef&refer=http%3A%2F%2Fbkimg.cdn.bcebos.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1674204910&t=189f80a397930307636db6fd5d463dd7", R.mipmap.arrow1, "#FFF2E5", 1, 5));
        list.add(new Tab1Model(R.mipmap.bg_color1, "教育培训", "https://img2.baidu.com/it/u=2303671871,4154622901&fm=253&fmt=auto&app=138&f=PNG?w=550&h=350", R.mipmap.arrow1, "#FFDADA", 1, 13));
        list.add(new Tab1Model(R.mipmap.bg_color2, "简历招聘", "https://img2.baidu.com/it/u=3076485229,2655302934&fm=253&fmt=auto&app=138&f=PNG?w=500&h=707", R.mipmap.arrow1, "#D8FFFB", 2, 2));
        return list;
    }
    /**
     * Called by the multi-item adapter for each row; it returns the type passed to the
     * constructor.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
