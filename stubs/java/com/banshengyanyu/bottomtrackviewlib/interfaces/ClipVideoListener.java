/*
 * Replacement for the bottom track view library (com.banshengyanyu.bottomtrackviewlib, not
 * served): slider changes
 * of the track, all in ms: track start, the range's start and end, track end, video duration.
 */
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void cropFirstLeftSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd, long trackEnd, long videoDuration);

    void cropFirstRightSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd, long trackEnd, long videoDuration);

    void cropSecondLeftSliderChange(long trackStart, long trackSecondStart, long trackSecondEnd, long trackEnd, long videoDuration);

    void cropSecondRightSliderChange(long trackStart, long trackSecondStart, long trackSecondEnd, long trackEnd, long videoDuration);

    void clipLeftSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd, long trackEnd, long videoDuration);

    void clipRightSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd, long trackEnd, long videoDuration);

    void splitFirstSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd, long trackEnd, long videoDuration);

    void splitSecondSliderChange(long trackStart, long trackSecondStart, long trackSecondEnd, long trackEnd, long videoDuration);
}
