package unnamed;

/** Makes the surface the media is rendered on. */
public interface MediaRenderingSurfaceFactory {
}
