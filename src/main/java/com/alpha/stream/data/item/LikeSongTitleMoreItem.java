package com.alpha.stream.data.item;

/**
 * The liked-songs header of the personal page.
 */
public class LikeSongTitleMoreItem extends TitleMoreItem {
}
