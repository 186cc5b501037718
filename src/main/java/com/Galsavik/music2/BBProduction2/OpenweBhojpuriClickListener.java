/*
 * Click handler that makes the Setjt_Openwe screen it holds act on language 15; OpenweTest expects
 * a btn_assamese click to leave languageIndex at 15.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweBhojpuriClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweBhojpuriClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 9 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 9;
        openwe.openLanguageUrl();
    }
}
