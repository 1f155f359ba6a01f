/*
 * Replacement for the bottom track view library (com.banshengyanyu.bottomtrackviewlib, not
 * served): the modes the track view is set to.
 */
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode {OPERATION}

    public enum ClipMode {CLIP}
}
