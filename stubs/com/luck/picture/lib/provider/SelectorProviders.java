/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * hands the screens the config of the running selection.
 */
package com.luck.picture.lib.provider;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.model.PictureSelectionModel;

public final class SelectorProviders {
    private static final SelectorProviders INSTANCE = new SelectorProviders();

    private SelectorProviders() {
    }

    public static SelectorProviders getInstance() {
        return INSTANCE;
    }

    public SelectorConfig getConfig() {
        PictureSelectionModel model = PictureSelectionModel.current();
        return model == null ? null : model.config;
    }
}
