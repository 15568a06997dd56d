/*
 * Starts through launch, which stores the link in the intent under "url"; onCreate reads it back,
 * draws it as a square QR bitmap and shows the link as text beneath it.
 */
package com.uy0.wuyoulin.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.uy0.wuyoulin.databinding.ActivityScanCodeBinding;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.utilities.BitmapUtils;
import com.uy0.wuyoulin.utilities.UiUtils;

/**
 * Shows the QR code of the link it is given, for another phone to scan.
 */
public class ScanCodeActivity extends AppCompatActivity {

    private static final String URL = "url";

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ScanCodeActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanCodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_code);
        String url = getIntent().getStringExtra(URL);
        // One pixel count serves as both width and height, so the code stays square.
        int size = UiUtils.dp2px(this, 240);
        // A missing or empty link makes createQRImage return null, so no code is drawn.
        binding.ivQrCode.setImageBitmap(BitmapUtils.createQRImage(url, size, size));
        binding.tvUrl.setText(url);
    }
}
