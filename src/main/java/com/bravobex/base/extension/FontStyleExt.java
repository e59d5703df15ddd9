/*
 * Builds Typeface objects for the bundled Inter fonts, loaded through the application context.
 * Each one is wrapped with an explicit weight: 700 for bold, 500 for medium and 400 for regular.
 * Every call loads the font again, because nothing is cached between calls.
 */
package com.bravobex.base.extension;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.bravobex.base.utils.blankj.Utils;
import com.bravobex.resource.R;

import org.jetbrains.annotations.Nullable;

public final class FontStyleExt {

    /**
     * 获取 INTER 字体（粗体，字重 700）
     */
    @Nullable
    public static final Typeface getFontStyle_l() {
        // The last argument false keeps the face upright, and the weight 700 overrides whatever
        // weight the loaded font reports.
        return Typeface.create(ResourcesCompat.getFont(Utils.getApp(), R.font.inter_28pt_bold), 700, false);
    }

    /**
     * 获取 INTER 字体（中等，字重 500）
     */
    @Nullable
    public static final Typeface getFontStyle_m() {
        return Typeface.create(ResourcesCompat.getFont(Utils.getApp(), R.font.inter_24pt_medium), 500, false);
    }

    /**
     * 获取 INTER 字体（常规，字重 400）
     */
    @Nullable
    public static final Typeface getFontStyle_s() {
        return Typeface.create(ResourcesCompat.getFont(Utils.getApp(), R.font.inter_18pt_regular), 400, false);
    }
}
