/*
 * Holds country-selection state, with each value created lazily on first access and then cached by
 * kotlin Lazy. It holds a live data channel for a chosen country string, the country code read
 * once from LanguageUtil, and a flag derived from that code. Reading the flag forces the code
 * lookup first.
 */
package com.bravobex.account.model;

import androidx.lifecycle.MutableLiveData;

import com.bravobex.base.utils.LanguageUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AcCountryModel extends CountryModel {

    @NotNull
    private final Lazy selectCountryLiveData = LazyKt.lazy(new Function0<MutableLiveData<String>>() {
        @Override
        public MutableLiveData<String> invoke() {
            return new MutableLiveData<>();
        }
    });

    @NotNull
    public final MutableLiveData<String> getSelectCountryLiveData() {
        return (MutableLiveData)this.selectCountryLiveData.getValue();
    }

    @NotNull
    private final Lazy selectCountryCode = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return LanguageUtil.INSTANCE.getRealCountryCodeIOS2();
        }
    });

    @NotNull
    public final String getSelectCountryCode() {
        return (String)this.selectCountryCode.getValue();
    }

    // True while no country code has been resolved yet
    @NotNull
    private final Lazy firstSelect = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public Boolean invoke() {
            // Because both lazies cache their first result, this flag never changes after its
            // first read, even if the live data later receives a value.
            return getSelectCountryCode().length() == 0;
        }
    });

    public final boolean getFirstSelect() {
        return ((Boolean)this.firstSelect.getValue()).booleanValue();
    }


}
