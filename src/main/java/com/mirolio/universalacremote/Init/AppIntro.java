/*
 * On launch, reads a string flag from AppPrefs to decide between a two-step intro and going
 * straight to MultiplePermissionsActivity. Only the exact value "FALSE" skips the intro, and the
 * intro writes that value when the user completes it.
 */
package com.mirolio.universalacremote.Init;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirolio.universalacremote.Activity.MultiplePermissionsActivity;
import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.AppPrefs;

public class AppIntro extends AppCompatActivity {


    ImageView mainImage;
    LinearLayout rlNext;
    TextView txtnext;
    AppPrefs appPreferances;
    int flag = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferances = new AppPrefs(this);

        if (appPreferances.getIsFirstTimeLoading().equals("FALSE")) {

            startActivity(new Intent(AppIntro.this, MultiplePermissionsActivity.class));
            finish();

        } else {
            setContentView(R.layout.activity_appintro);

            rlNext = findViewById(R.id.rlNext);
            txtnext = findViewById(R.id.txtnext);
            mainImage = findViewById(R.id.mainImage);

            // flag tracks the step. It is 1 on the first page and becomes 2 after one tap swaps
            // the image and relabels the button. The second tap sets it to 3, so later taps do
            // nothing while the activity finishes.
            flag = 1;

            rlNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (flag == 1) {
                        flag = 2;
                        txtnext.setText("Start");
                        mainImage.setImageResource(R.drawable.ic_page_2);

                    } else if (flag == 2) {
                        flag = 3;

                        startActivity(new Intent(AppIntro.this, MultiplePermissionsActivity.class));
                        // Stored only after the intro is completed, so leaving the intro partway
                        // shows it again on the next launch.
                        appPreferances.setIsFirstTimeLoading("FALSE");
                        finish();
                    }

                }
            });


        }

    }
}
