/*
 * Static catalogue data for tabbed lists: each TabModel pairs an image address with a title and a
 * secondary caption. Two factory methods each build a new list on every call, so callers can add
 * to or reorder the result without touching later calls. getData returns nine entries and getData2
 * returns four. In both, all entries share one title2 value. The caller decides which list a given
 * screen uses, and the order of add calls is the display order the caller receives.
 */
package com.dalvonex.ppt.yseven.entity;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    public String img;
    public String title;
    public String title2;

    /**
     * Stores the three references as given, with no null or format checks; the image string is
     * taken to be a fetchable address.
     */
    public TabModel(String img, String title, String title2) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
    }

    /**
     * Builds a fresh ArrayList of nine entries on each call, in the order added, so index 0 is the
     * first add and index 8 the last.
     */
    public static List<TabModel> getData() {
        List<TabModel> modelList = new ArrayList<>();
        // Every entry gets this same text as title2.
        String title2 = "Image Cropping";
        modelList.add(new TabModel("https://img.syt5.com/2020/0414/20200414014013176.jpg.1680.0.jpg", "办公素材", title2));
        modelList.add(new TabModel("https://img.syt5.com/2021/1210/20211210091939647.jpg.1680.0.jpg", "卡通素材", title2));
        modelList.add(new TabModel("https://img.syt5.com/2021/0820/20210820081613753.jpg.420.420.jpg", "人物素材", title2));
        modelList.add(new TabModel("https://img.syt5.com/2021/0817/20210817022147708.jpg", "动物素材", title2));
        modelList.add(new TabModel("https://img.syt5.com/2021/0805/20210805042701500.jpg", "植物素材", title2));
        modelList.add(new TabModel("https://pic.3gbizhi.com/2020/0423/20200423035848295.jpg", "图标素材", title2));
        modelList.add(new TabModel("https://img.syt5.com/2021/0812/20210812033352844.jpg", "文字素材", title2));
        modelList.add(new TabModel("https://pic.3gbizhi.com/2021/1222/20211222075619910.jpg", "图片素材", title2));
        modelList.add(new TabModel("https://img.syt5.com/2021/0809/20210809032310845.jpg.420.420.jpg", "其他素材", title2));
        return modelList;
    }

    /**
     * Returns a new four-entry list; the entries use the same title2 text as getData.
     */
    public static List<TabModel> getData2() {
        List<TabModel> modelList = new ArrayList<>();
        String title2 = "Image Cropping";
        // The address is split across string literals joined with plus; the compiler folds them
        // into a single constant, so the parts must run together with no added separators.
        modelList.add(new TabModel("https://gimg2.baidu" +
                ".com/image_search/src=http%3A%2F%2Fwww.51wendang" +
                ".com%2Fpic%2F7cdb7044fd14d945d0da9369191909741932ffb7%2F2-810" +
                "-jpg_6-1440-0-0-1440.jpg&refer=http%3A%2F%2Fwww.51wendang" +
                ".com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec" +
                "=1674199162&t=4c7c9bd2d75ca8510ea4025f638d2f7c", "入门", title2));
        modelList.add(new TabModel("https://img2.baidu" +
                ".com/it/u=3957510159,1688381207&fm=253&fmt=auto&app=138&f" +
                "=JPG?w=885&h=500", "基础", title2));
        modelList.add(new TabModel("https://img1.baidu" +
                ".com/it/u=1792441300,2618354035&fm=253&fmt=auto&app=138&f" +
                "=JPEG?w=889&h=500", "进阶", title2));
        modelList.add(new TabModel("https://img2.baidu" +
                ".com/it/u=2475102435,2559138438&fm=253&fmt=auto&app=138&f" +
                "=JPEG?w=889&h=500", "精通", title2));
        return modelList;
    }
}
