/*
 * Plain stand-in for the camera library CameraView (com.otaliastudios.cameraview): Robolectric has
 * no camera, so a device that hands back a drawn frame stands in for it. The camera is open while
 * its lifecycle owner is resumed; the frame is a drawn scene, lit by the torch and seen from the
 * chosen side, passed through the filter for the preview and for each picture; a video is that
 * frame held for as long as it was recorded, encoded by Debian's ffmpeg.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraView extends View {
    private static final List<Size> SENSOR_SIZES = Arrays.asList(new Size(1280, 960), new Size(640, 480), new Size(320, 240));

    private final List<CameraListener> listeners = new ArrayList<>();
    private Mode mode = Mode.PICTURE;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private Filter filter = Filters.NONE.newInstance();
    private SizeSelector pictureSize;
    private boolean opened;
    private boolean takingPicture;
    private File videoFile;
    private long videoStart;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) opened = true;
            if (event == Lifecycle.Event.ON_PAUSE) opened = false;
            invalidate();
        });
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    /**
     * Takes a picture at the first sensor size the picture-size selector leaves (the smallest when
     * it leaves none); the listeners get it on the main thread.
     */
    public void takePicture() {
        if (!opened || mode != Mode.PICTURE || takingPicture) return;
        takingPicture = true;
        List<Size> sizes = pictureSize == null ? SENSOR_SIZES : pictureSize.select(SENSOR_SIZES);
        Size size = sizes.isEmpty() ? SENSOR_SIZES.get(SENSOR_SIZES.size() - 1) : sizes.get(0);
        Bitmap picture = filter.apply(frame(size.getWidth(), size.getHeight()));
        post(() -> {
            takingPicture = false;
            for (CameraListener listener : listeners) listener.onPictureTaken(new PictureResult(picture));
        });
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /**
     * Starts recording into file; stopVideo ends it.
     */
    public void takeVideo(File file) {
        if (!opened || mode != Mode.VIDEO || videoFile != null) return;
        videoFile = file;
        videoStart = SystemClock.uptimeMillis();
    }

    /**
     * Ends the recording: the clip, as long as it was recorded and one second at least, is encoded
     * off the main thread and handed to the listeners on it.
     */
    public void stopVideo() {
        if (videoFile == null) return;
        File file = videoFile;
        videoFile = null;
        float seconds = Math.max(1000, SystemClock.uptimeMillis() - videoStart) / 1000f;
        Bitmap frame = filter.apply(frame(320, 240));
        new Thread(() -> {
            try {
                File png = File.createTempFile("frame", ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    frame.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-loop", "1", "-i", png.getPath(), "-t", String.valueOf(seconds),
                        "-r", "10", "-pix_fmt", "yuv420p", file.getPath()).start().waitFor();
                png.delete();
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
            post(() -> {
                for (CameraListener listener : listeners) listener.onVideoTaken(new VideoResult(file));
            });
        }).start();
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
        invalidate();
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        invalidate();
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        invalidate();
    }

    /**
     * The scene in front of the camera: sky and ground, a sun and a house; the front side sees a
     * warm wall instead of the sky, and the torch brightens it.
     */
    private Bitmap frame(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int top = facing == Facing.BACK ? Color.rgb(90, 160, 230) : Color.rgb(220, 150, 100);
        paint.setShader(new LinearGradient(0, 0, 0, height, top, Color.rgb(70, 140, 60), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(250, 210, 60));
        canvas.drawCircle(width * 0.75f, height * 0.25f, Math.min(width, height) * 0.12f, paint);
        paint.setColor(Color.rgb(160, 60, 50));
        canvas.drawRect(width * 0.2f, height * 0.45f, width * 0.5f, height * 0.8f, paint);
        if (flash == Flash.TORCH) canvas.drawColor(Color.argb(90, 255, 255, 255));
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (opened && getWidth() > 0 && getHeight() > 0) canvas.drawBitmap(filter.apply(frame(getWidth(), getHeight())), 0, 0, null);
    }
}
