// Stand-in for imagepicker's ImageGridActivity (com.lzy.imagepicker): a grid of the device's images (MediaStore);
// a tap returns that image (cropped when ImagePicker's crop is on) under RESULT_CODE_ITEMS / EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener {
    private final ArrayList<String> paths = new ArrayList<>();
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setOnItemClickListener(this);
        setContentView(grid);
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 1);
        } else {
            load();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            finish();
        }
    }

    private void load() {
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                paths.add(c.getString(0));
            }
            c.close();
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(ImageGridActivity.this);
                    view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                String path = paths.get(position);
                if (ImagePicker.getInstance().imageLoader != null) {
                    ImagePicker.getInstance().imageLoader.displayImage(ImageGridActivity.this, path, view, size, size);
                } else {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, o);
                    o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / size);
                    o.inJustDecodeBounds = false;
                    view.setImageBitmap(BitmapFactory.decodeFile(path, o));
                }
                return view;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageItem item = new ImageItem();
        item.path = paths.get(position);
        try {
            // A tap returns the image at once. In the library, with crop on in single-select mode,
            // the tap opens a crop screen where the user places the frame first; here the centre
            // is cut without asking.
            if (ImagePicker.getInstance().crop) {
                item.path = crop(item.path);
            }
        } catch (IOException e) {
            // the uncropped image is returned
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    /** Cuts the centre of the image to the focus ratio, scales it to outPutX (x outPutY) and saves a JPEG in the cache. */
    private String crop(String path) throws IOException {
        ImagePicker p = ImagePicker.getInstance();
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return path;
        }
        float scale = Math.min(src.getWidth() / (float) p.focusWidth, src.getHeight() / (float) p.focusHeight);
        int w = Math.round(p.focusWidth * scale), h = Math.round(p.focusHeight * scale);
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        int outY = p.outPutY > 0 ? p.outPutY : p.outPutX * p.focusHeight / p.focusWidth;
        Bitmap out = Bitmap.createScaledBitmap(cut, p.outPutX, outY, true);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = new FileOutputStream(file);
        try {
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } finally {
            stream.close();
        }
        return file.getAbsolutePath();
    }
}
