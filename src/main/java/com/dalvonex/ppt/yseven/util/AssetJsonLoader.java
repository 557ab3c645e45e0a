package com.dalvonex.ppt.yseven.util;

import android.content.Context;

import com.dalvonex.ppt.yseven.entity.TiktokBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/**
 * Reads JSON lists bundled in the app's assets.
 */
public class AssetJsonLoader {

    /**
     * Reads the asset at path as UTF-8 text and parses it as a list of TiktokBean.
     */
    public static List<TiktokBean> readTiktokBeans(Context context, String path) {
        try (InputStream in = context.getAssets().open(path);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return TiktokBean.arrayTiktokBeanFromData(scanner.next());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
