/*
 * Click handler that makes the Setjt_Openwe screen it holds act on language 12; OpenweTest expects
 * a btn_haryanvi click to leave languageIndex at 12.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweKannadaClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweKannadaClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 8 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 8;
        openwe.openLanguageUrl();
    }
}
