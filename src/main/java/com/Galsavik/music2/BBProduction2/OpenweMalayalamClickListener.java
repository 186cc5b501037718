/*
 * Click handler that makes the Setjt_Openwe screen it holds act on language 8; OpenweTest expects
 * a btn_kannada click to leave languageIndex at 8.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweMalayalamClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweMalayalamClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 10 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 10;
        openwe.openLanguageUrl();
    }
}
