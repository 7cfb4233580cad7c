// Library-copy roles of unnamed.DurationFormatter, set aside from it; not built.
// Libraries: Glide (DirectResourceLoader input-stream factory), androidx.emoji2 (EmojiCompatInitializer background loader). The class line still names LoaderFactory, ThemedResourceLoader and MetadataLoader.
package unnamed;


// imports used only by the roles below
import android.content.res.Resources;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// build, getResourceClass, writeTo, loadResource: copy of com.bumptech.glide.load.model.DirectResourceLoader.InputStreamFactory (ModelLoaderFactory + ResourceOpener<InputStream>: openRawResource, close)
    @Override // unnamed.LoaderFactory
    public final Loader build(MultiModeHolder multiModeHolder) {
        return new ResourceLoader(this.context, this);
    }

    @Override // unnamed.ThemedResourceLoader
    public final Class getResourceClass() {
        return InputStream.class;
    }

    /**
     * Closes the stream that loadResource opened.
     */
    @Override // unnamed.ThemedResourceLoader
    public final void writeTo(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // unnamed.ThemedResourceLoader
    public final Object loadResource(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(i);
    }


// load: copy of androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader.load (one-thread "EmojiCompatInitializer" pool, 15 s keep-alive)
    @Override // unnamed.MetadataLoader
    public final void load(Preconditions2 preconditions2) {
        ThreadFactory2 threadFactory2 = new ThreadFactory2("EmojiCompatInitializer", (byte) 0);
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // At most one thread, created on demand. Because core timeout is allowed, it exits after
        // 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, timeUnit, linkedBlockingDeque, threadFactory2);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new DeferredRunnable(this, preconditions2, threadPoolExecutor, (byte) 3));
    }

