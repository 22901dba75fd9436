package app.drag

/**
 * The screen that owns a FileToImageAdapter and the ItemTouchHelper whose drag the rows start
 * (GalleryPickerDetailsActivity); the adapter keeps it as its listener.
 */
interface DragAndSwipeHost
