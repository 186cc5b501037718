/*
 * Click handler that makes the Setjt_Openwe screen it holds act on language 9; OpenweTest expects
 * a btn_bhojpuri click to leave languageIndex at 9.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweHaryanviClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweHaryanviClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 12 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 12;
        openwe.openLanguageUrl();
    }
}
