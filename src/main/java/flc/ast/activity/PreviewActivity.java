/*
 * Loads imgPath into one image view with Glide and closes on the back icon. The path is read once
 * in initData, so changing it later does not refresh the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import mtsq.gysh.abcd.R;

/**
 * Shows one image full screen. Callers set the static imgPath before starting it.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * Static, so every instance shares it and it keeps the last value set.
     */
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreviewImg);
    }
}
