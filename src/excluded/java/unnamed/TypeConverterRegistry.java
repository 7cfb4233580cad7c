/*
 * Holds one list, converters, whose element type depends on the constructor used: network
 * constraint controllers built from a tracker set, wrappers around native ad images, or an empty
 * list. Each method casts every element to its own expected type: findAssignable reads converter
 * entries, setConfig configurable entries and resolveAll constraint controllers. A list must
 * therefore only be used with the method that matches how it was filled.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TypeConverterRegistry {

    public ArrayList converters;

    /**
     * Three NetworkConstraint controllers over the primary, auxiliary and extra trackers are
     * always added; the API level decides the rest.
     */
    public TypeConverterRegistry(TrackerSet networkProvider) {
        networkProvider.getClass();
        String tag = ConstraintLog.tag;
        AbstractBuilder2 primaryTracker = networkProvider.primaryTracker;
        NetworkStateTracker networkTracker = networkProvider.networkTracker;
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new ConstraintController[]{new NetworkConstraint(primaryTracker, ((byte)0)), new NetworkConstraint(networkProvider.auxiliaryTracker, ((byte)1)), new NetworkConstraint(networkProvider.extraTracker, ((byte)4))});
        // From API 28 one controller built on the connectivity system service is added; below
        // that, four controllers read the network tracker, and requireNonNull fails at once if
        // that tracker is null.
        if(Build.VERSION.SDK_INT >= 28) {
            Context context = networkProvider.context;
            context.getClass();
            Object service = context.getSystemService("connectivity");
            service.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager)service;
            list.add(new NetworkConstraintsHolder(connectivityManager));
        }
        else {
            list.addAll((Collection)kotlin.collections.CollectionsKt.listOf(new BaseConstraintController[]{new NetworkConstraint(Objects.requireNonNull(networkTracker), ((byte)2)), new NetworkConstraint(networkTracker, ((byte)3)), new NetworkFlagController(networkTracker), new NetworkMeteredController(networkTracker)}));
        }
        this.converters = list;
    }

    /**
     * Prepares the source, then wraps each image. A RemoteException from prepare is logged and
     * images are still loaded; one raised while fetching or iterating images is logged, and the
     * images added so far are kept.
     */
    public TypeConverterRegistry(NativeAdSource source) {
        this.converters = new ArrayList();
        try {
            source.prepare();
        }
        catch(RemoteException e) {
            AdLog.logErrorThrowable("", e);
        }
        try {
            for(Object item: source.getImages()) {
                INativeAdImage image;
                // A binder whose local interface is in-process is used directly, otherwise it goes
                // through a proxy; items that are not binders are skipped.
                if(item instanceof IBinder) {
                    IBinder binder = (IBinder)item;
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    if(localInterface instanceof INativeAdImage) {
                        image = (INativeAdImage)localInterface;
                    }
                    else {
                        image = new NativeAdImageProxy(binder);
                    }
                }
                else {
                    image = null;
                }
                if(image != null) {
                    this.converters.add(new NativeAdImageWrapper(image));
                }
            }
        }
        catch(RemoteException e) {
            AdLog.logErrorThrowable("", e);
        }
    }

    /**
     * Both branches start with an empty list, so kind has no effect.
     */
    public TypeConverterRegistry(byte kind) {
        switch(kind) {
            case 3: {
                this.converters = new ArrayList();
                return;
            }
            default: {
                this.converters = new ArrayList();
            }
        }
    }

    /**
     * Leaves converters null; every method reads it, so it must be assigned before use.
     */
    public TypeConverterRegistry() {
    }

    /**
     * If onClass already accepts fromClass, the result is just [onClass] and converters are not
     * consulted. Otherwise it lists, in list order and without duplicates, the target types of
     * entries that accept fromClass and produce something assignable to onClass. Example: from
     * ArrayList to String, with entries List to String and Collection to String, the result is
     * [String].
     */
    public synchronized ArrayList findAssignable(Class fromClass, Class onClass) {
        ArrayList result = new ArrayList();
        if(onClass.isAssignableFrom(fromClass)) {
            result.add(onClass);
            return result;
        }
        for(Object item: this.converters) {
            ConverterEntry entry = (ConverterEntry)item;
            if(entry.fromType.isAssignableFrom(fromClass) && onClass.isAssignableFrom(entry.toType) && !result.contains(entry.toType)) {
                result.add(entry.toType);
            }
        }
        return result;
    }

    /**
     * Gives every entry the same list reference and label; values is not copied, so later changes
     * to it are seen by all entries, and a null argument throws through getClass.
     */
    public void setConfig(String s, List values) {
        values.getClass();
        s.getClass();
        for(Object item: this.converters) {
            ConfigurableEntry entry = (ConfigurableEntry)item;
            entry.getClass();
            entry.items = values;
            entry.label = s;
        }
    }

    /**
     * Keeps the controllers whose hasConstraint accepts parameters, asks each for a flow over
     * parameters.constraints, and combines those flows in one Flow built with the byte 10; with no
     * match the Flow gets an empty array.
     */
    public Channel3 resolveAll(Parameters parameters) {
        parameters.getClass();
        Iterable candidates = this.converters;
        ArrayList matching = new ArrayList();
        for(Object item: candidates) {
            if(((ConstraintController)item).hasConstraint(parameters)) {
                matching.add(item);
            }
        }
        ArrayList flows = new ArrayList(CollectionUtils.sizeOrDefault(matching, 10));
        for(Object item: matching) {
            flows.add(((ConstraintController)item).track(parameters.constraints));
        }
        Channel3[] flowArray = (Channel3[])((Collection)CollectionsKt.toList(flows)).toArray(new Channel3[0]);
        return ComposeAndTypeUtils.ensureWrapped(new Flow(flowArray, ((byte)10)));
    }
}
