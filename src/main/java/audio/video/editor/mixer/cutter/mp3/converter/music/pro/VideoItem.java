package audio.video.editor.mixer.cutter.mp3.converter.music.pro;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * This class corresponds to a file which has
 * the movie details.
 * 
 */
public class VideoItem {
    private final String  Videotitle;

    private final String VideoPath;
    private final String VideomimeType;
    private final long   Videoduration;
   
    private final int   Videoid;
    private final long   Videosize;
    // The thumb data
    private  Bitmap Videobtmapthumb;
    /**
     * Class constructor which sets all values to the corresponding fields.
     * 
     * @param mediaCursor the cursor from the {@link MediaStore.Video.Media}
     * to get the required details.
     * @param thumbnailCursor not used.
     */
    public VideoItem(Cursor mediaCursor, Cursor thumbnailCursor, Context context) {
        // The cursor must sit on a row. A missing TITLE column throws IllegalArgumentException.
        // The other columns use getColumnIndex, which gives -1 when absent, and what the getter
        // does with -1 depends on the cursor.
        Videotitle = mediaCursor.getString(
                mediaCursor.getColumnIndexOrThrow(
                    MediaStore.Video.Media.TITLE));
        VideoPath = mediaCursor.getString(
                mediaCursor.getColumnIndex(
                    MediaStore.Video.Media.DATA));
        Videosize=mediaCursor.getLong(
        		mediaCursor.getColumnIndex(MediaStore.Video.Media.SIZE));
        VideomimeType = mediaCursor.getString(
                mediaCursor.getColumnIndex(
                    MediaStore.Video.Media.MIME_TYPE));
        // MediaStore durations are in milliseconds.
        Videoduration =  mediaCursor.getLong(
                                mediaCursor.getColumnIndex(
                                    MediaStore.Video.Media.DURATION));
        Videoid = mediaCursor.getInt(
                mediaCursor.getColumnIndex(
                    MediaStore.Video.Media._ID));
    }

    /**
     * Gets the movie title
     * 
     * @return the movie title
     */
    public String getTitle() {
        return Videotitle;
    }

    /**
     * Gets the size
     * 
     * @return the size
     */
    public long getSize() {
        return Videosize;
    }
    
    /**
     * Gets the movie path
     * 
     * @return the movie path
     */
    public String getMoviePath() {
        return VideoPath;
    }

    /**
     * Gets the mime type of movie
     * 
     * @return the mime type of movie
     */
    public String getMimeType() {
        return VideomimeType;
    }

    /**
     * Gets the duration of movie
     * 
     * @return the duration of movie
     */
    public long getDuration() {
        return Videoduration;
    }

    /**
     * Gets the movie id 
     * 
     * @return the movie id
     */
    public int getid() {
        return Videoid;
    }

    /**
     * Gets the thumb image
     * 
     * @return the thumb image data
     */
    public Bitmap getThumb() {
        // Null until setThumb is called.
        return Videobtmapthumb;
    }
    public void setThumb(Bitmap RawBtmap) {
		Videobtmapthumb=RawBtmap;
	}

    @Override
    public String toString() {
        return "Movie [title=" + Videotitle + ", moviePath=" + VideoPath
            + ", mimeType=" + VideomimeType + ", duration=" + Videoduration
            + ", id=" + Videoid + "]";
    }
}
