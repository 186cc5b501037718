/*
 * Click handler that makes the Setjt_Openwe screen it holds act on language 14; OpenweTest expects
 * a btn_odia click to leave languageIndex at 14.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweRajasthaniClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweRajasthaniClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 13 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 13;
        openwe.openLanguageUrl();
    }
}
