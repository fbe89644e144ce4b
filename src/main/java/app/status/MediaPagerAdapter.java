package app.status;

import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

import helper.PageHelper;

import java.util.ArrayList;

import pager.PagerAdapterBase;

/**
 * Holds the activity, a page helper and a file list, with no behavior of its own.
 */
public final class MediaPagerAdapter extends PagerAdapterBase {
    public ViewMediaActivity activity;

    public PageHelper adapter;

    public ArrayList files;
}
