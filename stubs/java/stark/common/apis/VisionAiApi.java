/*
 * Stand-in for the maker's remote vision-AI service (stark.common.apis, not published): each request
 * answers on the main thread with a picture computed locally from the one behind the Uri, by a plain
 * transform per request (LocalAi), or with a failure for a null or unreadable Uri.
 */
package stark.common.apis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.apis.visionai.base.ImgStyleType;

public class VisionAiApi {

    /**
     * Stretches the tones so the darkest pixel becomes black and the lightest white.
     */
    public void repairOldPhoto(Activity activity, Uri uri, VisionAiCallback<Bitmap> callback) {
        LocalAi.run(activity, uri, callback, src -> {
            int w = src.getWidth(), h = src.getHeight();
            int[] px = new int[w * h];
            src.getPixels(px, 0, w, 0, 0, w, h);
            float darkest = 255, lightest = 0;
            for (int c : px) {
                darkest = Math.min(darkest, LocalAi.luma(c));
                lightest = Math.max(lightest, LocalAi.luma(c));
            }
            float min = darkest, scale = lightest > darkest ? 255 / (lightest - darkest) : 1;
            return LocalAi.map(src, c -> LocalAi.argb(Color.alpha(c), (Color.red(c) - min) * scale,
                    (Color.green(c) - min) * scale, (Color.blue(c) - min) * scale));
        });
    }

    /**
     * Raises saturation and contrast.
     */
    public void enhancePhoto(Activity activity, Uri uri, VisionAiCallback<Bitmap> callback) {
        LocalAi.run(activity, uri, callback, src -> LocalAi.map(src, c -> {
            float l = LocalAi.luma(c);
            return LocalAi.argb(Color.alpha(c), ((l + (Color.red(c) - l) * 1.3f) - 128) * 1.2f + 128,
                    ((l + (Color.green(c) - l) * 1.3f) - 128) * 1.2f + 128, ((l + (Color.blue(c) - l) * 1.3f) - 128) * 1.2f + 128);
        }));
    }

    /**
     * Fades the colours towards sepia by age/100 and darkens with age: 70 gives an old, brownish
     * picture, 5 a bright, colourful one.
     */
    public void ageGeneration(Activity activity, Uri uri, int age, VisionAiCallback<Bitmap> callback) {
        float k = Math.max(0, Math.min(100, age)) / 100f, light = (40 - age) / 2f;
        LocalAi.run(activity, uri, callback, src -> LocalAi.map(src, c -> {
            float l = LocalAi.luma(c);
            return LocalAi.argb(Color.alpha(c), Color.red(c) * (1 - k) + l * 1.07f * k + light,
                    Color.green(c) * (1 - k) + l * 0.74f * k + light, Color.blue(c) * (1 - k) + l * 0.43f * k + light);
        }));
    }

    /**
     * Lifts the dark tones (gamma 0.7).
     */
    public void eyeClose2Open(Activity activity, Uri uri, VisionAiCallback<Bitmap> callback) {
        LocalAi.run(activity, uri, callback, src -> LocalAi.map(src, c -> LocalAi.argb(Color.alpha(c),
                255 * (float) Math.pow(Color.red(c) / 255f, 0.7), 255 * (float) Math.pow(Color.green(c) / 255f, 0.7),
                255 * (float) Math.pow(Color.blue(c) / 255f, 0.7))));
    }

    /**
     * Flat colours: each channel is rounded to 0, 85, 170 or 255.
     */
    public void f3DGameCartoon(Activity activity, Uri uri, VisionAiCallback<Bitmap> callback) {
        LocalAi.run(activity, uri, callback, src -> posterize(src, 85));
    }

    /**
     * Smooths (3x3 mean) and lightens.
     */
    public void facePretty(Activity activity, Uri uri, VisionAiCallback<Bitmap> callback) {
        LocalAi.run(activity, uri, callback, src -> LocalAi.map(LocalAi.blur(src, 1),
                c -> LocalAi.argb(Color.alpha(c), Color.red(c) + 12, Color.green(c) + 12, Color.blue(c) + 12)));
    }

    /**
     * Tints the picture, a different tint for each expression.
     */
    public void emotionEdit(Activity activity, Uri uri, EmotionEditType type, VisionAiCallback<Bitmap> callback) {
        int[][] tints = {{40, 15, 0}, {40, 0, 40}, {-30, 0, 40}, {0, 40, 0}};
        int[] t = tints[type.ordinal()];
        LocalAi.run(activity, uri, callback, src -> LocalAi.map(src, c -> LocalAi.argb(Color.alpha(c),
                Color.red(c) + t[0], Color.green(c) + t[1], Color.blue(c) + t[2])));
    }

    /**
     * jzcartoon: flat colours in 3 steps per channel; watercolor_cartoon: a 5x5 mean washed 30%
     * towards white.
     */
    public void imgStyleConversion(Activity activity, Uri uri, ImgStyleType type, VisionAiCallback<Bitmap> callback) {
        LocalAi.run(activity, uri, callback, src -> type == ImgStyleType.jzcartoon ? posterize(src, 127.5f)
                : LocalAi.map(LocalAi.blur(src, 2), c -> LocalAi.argb(Color.alpha(c), Color.red(c) * 0.7f + 76.5f,
                Color.green(c) * 0.7f + 76.5f, Color.blue(c) * 0.7f + 76.5f)));
    }

    private static Bitmap posterize(Bitmap src, float step) {
        return LocalAi.map(src, c -> LocalAi.argb(Color.alpha(c), Math.round(Color.red(c) / step) * step,
                Math.round(Color.green(c) / step) * step, Math.round(Color.blue(c) / step) * step));
    }
}
