/*
 * Center-crops bitmaps to a requested aspect ratio. The path-based decode_pic reads a file,
 * subsamples it by integer division along the longer requested side, then cuts the middle region
 * matching req_width:req_height. The Bitmap overload of decode_pic does the same crop on an
 * existing bitmap without scaling. decodePic works in floats and first enlarges a bitmap through
 * bigOrSmall when it is smaller than the request on either side, so the crop can be made at the
 * full requested size. Failures are caught and printed, giving null or an empty SoftReference.
 */
package com.valrabex.aiguzhe.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;

import java.lang.ref.SoftReference;

public class SetBitmapView {

	/**
	 * 
	 * 重设图片大小
	 * 
	 * 
	 * 
	 * @param pic_url
	 * 
	 *            重设的图片地址
	 * 
	 * @param req_width
	 * 
	 *            图片目标宽度
	 * 
	 * @param req_height
	 * 
	 *            图片目标高度
	 * 
	 * @return
	 */

	public static SoftReference<Bitmap> decode_pic(String pic_url, int req_width,
			int req_height) {
		SoftReference<Bitmap> pic_cache = null;
		System.out.println("+++pic_url==" + pic_url);
		System.out.println("+++req_width==" + req_width);
		System.out.println("+++req_height==" + req_height);
		try {
			// From here on any exception leaves this empty reference as the result, so callers get
			// a non-null reference whose get() returns null rather than null itself.
			pic_cache = new SoftReference<Bitmap>(null);
			Options options = new Options();
			options.inJustDecodeBounds = false;
			// Because inJustDecodeBounds is false, this call decodes the whole image and drops the
			// bitmap; only the outWidth and outHeight it fills in are used below.
			BitmapFactory.decodeFile(pic_url, options);
			int ori_width = options.outWidth;
			int ori_height = options.outHeight;
			System.out.println("+++ori_width==" + ori_width);
			System.out.println("+++ori_height==" + ori_height);
			Bitmap source;
			int  x, y, tar_height, tar_width;
			options.inJustDecodeBounds = false;
			// A wider-than-tall request samples by width, for example 4000 wide for a 1000-wide
			// request gives inSampleSize 4000/1000 = 4; images no wider than the request keep the
			// default sample size.
			if (req_width > req_height) {
				if (ori_width > req_width)
					options.inSampleSize = ori_width / req_width;
				source = BitmapFactory.decodeFile(pic_url, options);
				int source_width = source.getWidth(), source_height = source
						.getHeight();
				// For a 400x200 request on a 1000x400 source, 1000*200/400 = 500 > 400, so the
				// source is too wide: height stays 400, width becomes 400*400/200 = 800 and x =
				// (1000-800)/2 = 100.
				if (((source_width * req_height) / req_width) > source_height) {
					tar_height = source_height;
					tar_width = (source_height * req_width) / req_height;
					x = (source_width - tar_width) / 2;
					y = 0;
				} else {
					tar_width = source_width;
					tar_height = (source_width * req_height) / req_width;
					x = 0;
					y = (source_height - tar_height) / 2;
				}
				source = Bitmap.createBitmap(source, x, y, tar_width,
						tar_height);
			} else {
				System.out.println("+++req_width <= req_height+++");
				// A taller-than-or-square request samples by height instead, for example 3000 high
				// for 1000 gives inSampleSize 3.
				if (ori_height > req_height)
					options.inSampleSize = ori_height / req_height;
				source = BitmapFactory.decodeFile(pic_url, options);
				int source_width = source.getWidth(), source_height = source
						.getHeight();
				System.out.println("+++source_width==" + source_width);
				System.out.println("+++source_height==" + source_height);

				// For a 200x400 request on a 400x1000 source, 1000*200/400 = 500 > 400, so the
				// source is too tall: width stays 400, height becomes 400*400/200 = 800 and y =
				// (1000-800)/2 = 100.
				if (((source_height * req_width) / req_height) > source_width) {
					tar_width = source_width;
					tar_height = (source_width * req_height) / req_width;
					x = 0;
					y = (source_height - tar_height) / 2;
				} else {
					tar_width = (source_height * req_width) / req_height;
					tar_height = source_height;
					x = (source_width - tar_width) / 2;
					y = 0;
				}
				source = Bitmap
						.createBitmap(source, x, y, tar_width, tar_height);
			}
			// Only a crop that completes replaces the empty reference; a zero request size or a
			// file that cannot be decoded ends in an exception caught below.
			pic_cache = new SoftReference<Bitmap>(source);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pic_cache;
	}

	/**
	 * Crops b around its center with the same integer math as the path-based overload but never
	 * rescales it; returns null when an exception is caught, including for a null b.
	 */
	public static Bitmap decode_pic(Bitmap b, int req_width, int req_height) {
		Bitmap source;
		int x, y, tar_height, tar_width;

		try {
			Options options = new Options();
			options.inJustDecodeBounds = false;
			int ori_width = options.outWidth;
			int ori_height = options.outHeight;
			options.inJustDecodeBounds = false;
			if (req_width > req_height) {
				if (ori_width > req_width)
					options.inSampleSize = ori_width / req_width;
				source = b;
				int source_width = source.getWidth(), source_height = source
						.getHeight();
				if (((source_width * req_height) / req_width) > source_height) {
					tar_height = source_height;
					tar_width = (source_height * req_width) / req_height;
					x = (source_width - tar_width) / 2;
					y = 0;
				} else {
					tar_width = source_width;
					tar_height = (source_width * req_height) / req_width;
					x = 0;
					y = (source_height - tar_height) / 2;
				}
				source = Bitmap.createBitmap(source, x, y, tar_width,
						tar_height);
			} else {
				if (ori_height > req_height)
					options.inSampleSize = ori_height / req_height;
				source = b;
				int source_width = source.getWidth(), source_height = source
						.getHeight();

				if (((source_height * req_width) / req_height) > source_width) {
					tar_width = source_width;
					tar_height = (source_width * req_height) / req_width;
					x = 0;
					y = (source_height - tar_height) / 2;
				} else {
					tar_width = (source_height * req_width) / req_height;
					tar_height = source_height;
					x = (source_width - tar_width) / 2;
					y = 0;
				}
				source = Bitmap
						.createBitmap(source, x, y, tar_width, tar_height);
			}
			// Returns the cropped bitmap, created by Bitmap.createBitmap from b; b is not recycled
			// here.
			return source;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Float version that always fills the requested size: sides at least as large are cropped, and
	 * a side that is too small first triggers a uniform enlargement through bigOrSmall.
	 */
	public static Bitmap decodePic(Bitmap b, float req_width, float req_height) {
		Bitmap source;
		float x = 0.0F, y = 0.0F, tar_height = 0.0F, tar_width = 0.0F;
		try {
			source = b;
			float source_width = source.getWidth(), source_height = source
					.getHeight();
			// 如果两边都大,进行裁剪
			if (source_width >= req_width && source_height >= req_height) {
				// Crops the side that is too long for the requested ratio. For example, 800x600 for
				// a 400x400 request has 800*400 > 600*400, so the width becomes 600*400/400 = 600
				// with x = 100.
				if ((source_width * req_height) > (source_height * req_width)) {
					tar_width = (source_height * req_width) / req_height;
					tar_height = source_height;
					x = (source_width - tar_width) / 2;
					y = 0;
				} else {
					tar_height = (source_width * req_height) / req_width;
					tar_width = source_width;
					x = 0;
					y = (source_height - tar_height) / 2;
				}
			} else if (source_width < req_width && source_height < req_height) {
				// 如果两边都小.进行放大 那个小用哪个,图片就不会失真
				if ((req_height * source_width) > (req_width * source_height)) {
					// Height is the limiting side here: 100x50 for a 400x400 request gives radio
					// 400/50 = 8, scaling to 800x400, then width 400*400/400 = 400 with x = 200.
					float radio = req_height / source_height;
					source = bigOrSmall(b, radio, radio);

					source_width = source.getWidth();
					source_height = source.getHeight();

					tar_width = (source_height * req_width) / req_height;
					tar_height = source_height;
					x = (source_width - tar_width) / 2;
					y = 0;
				} else {
					// Width is the limiting side: 50x100 for 400x400 gives radio 8, scaling to
					// 400x800, then height 400 with y = 200.
					float radio = req_width / source_width;
					source = bigOrSmall(b, radio, radio);

					source_width = source.getWidth();
					source_height = source.getHeight();

					tar_height = (source_width * req_height) / req_width;
					tar_width = source_width;
					x = 0;
					y = (source_height - tar_height) / 2;
				}
			} else if (source_width < req_width) {
				// 进行放大(锁定宽,此时高必比预期小,放大后高度只会会大,而不会切多了)
				float radio = req_width / source_width;
				// For a 200x600 source and a 400x300 request, radio is 2, giving 400x1200, then
				// the height is cut to 400*300/400 = 300 with y = (1200-300)/2 = 450.
				source = bigOrSmall(b, radio, radio);

				source_width = source.getWidth();
				source_height = source.getHeight();

				tar_height = (source_width * req_height) / req_width;
				tar_width = source_width;
				x = 0;
				y = (source_height - tar_height) / 2;
			} else if (source_height < req_height) {
				// 进行放大(锁定高,此时宽必比预期小,放大后宽度只会会大,而不会切多了)
				float radio = req_height / source_height;
				// For a 600x200 source and a 300x400 request, radio is 2, giving 1200x400, then
				// the width is cut to 400*300/400 = 300 with x = 450.
				source = bigOrSmall(b, radio, radio);

				source_width = source.getWidth();
				source_height = source.getHeight();

				tar_width = (source_height * req_width) / req_height;
				tar_height = source_height;
				x = (source_width - tar_width) / 2;
				y = 0;
			}
			// The casts truncate the fractional offsets and sizes toward zero, so the crop can be
			// a pixel smaller than the float values.
			source = Bitmap.createBitmap(source, (int) x, (int) y,
					(int) tar_width, (int) tar_height);
			return source;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 图片缩放
	 * 
	 * @param bitmap
	 * @param xScale
	 * @param yScale
	 * @return
	 */
	private static Bitmap bigOrSmall(Bitmap bitmap, float xScale, float yScale) {
		// Scales the same factor in both directions and passes filter true to smooth the pixels;
		// it returns a new bitmap and leaves the input untouched.
		Matrix matrix = new Matrix();
		matrix.postScale(xScale, yScale); // 长和宽放大缩小的比例
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return resizeBmp;
	}

}
