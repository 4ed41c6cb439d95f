package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCutImgBinding;

import java.io.FileOutputStream;
import java.io.IOException;

import mtsq.gysh.abcd.R;

import stark.common.basic.utils.FileUtil;

/**
 * Shows the image at the static imgPath under a square crop frame the user can move. Confirming
 * saves the framed part as a PNG and returns its path as "ICON_PATH".
 */
public class CutImgActivity extends BaseAc<ActivityCutImgBinding> {

    public static String imgPath;

    private Bitmap bitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_cut_img;
    }

    @Override
    public void initView() {
        mDataBinding.ivCutImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvCutImgRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        bitmap = BitmapFactory.decodeFile(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(bitmap);
        // The frame can only be placed once the image has been laid out.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.cropImgView.setCropRect(mDataBinding.imageViewTouch.getBitmapRect());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvCutImgRight) {
            // The frame is in view coordinates; the shown image rect maps it onto the bitmap.
            RectF shown = mDataBinding.imageViewTouch.getBitmapRect();
            RectF frame = mDataBinding.cropImgView.getCropRect();
            float scale = bitmap.getWidth() / shown.width();
            int left = Math.round((frame.left - shown.left) * scale);
            int top = Math.round((frame.top - shown.top) * scale);
            int size = Math.min(Math.round(frame.width() * scale),
                    Math.min(bitmap.getWidth() - left, bitmap.getHeight() - top));
            Bitmap icon = Bitmap.createBitmap(bitmap, left, top, size, size);
            String path = FileUtil.generateFilePath("/icon", ".png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("ICON_PATH", path);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
