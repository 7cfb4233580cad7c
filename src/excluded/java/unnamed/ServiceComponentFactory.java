/*
 * Assembles a ServiceComponent on each create call by pulling one value from every held provider,
 * the shared scheduler and the client source, then passing them to the constructor in a fixed
 * order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceComponentFactory implements Factory2 {
    public final ValueSupplier4 context;
    public final LazyProvider2 fofProvider;
    public final LazyProvider2 cgfProvider;
    public final LazyProvider2 g1fProvider;
    public final LazyProvider2 bpfProvider;
    public final ValueSupplier4 cpfProvider;
    public final LazyProvider2 mzeProvider;
    public final ValueSupplier4 executorProvider;
    public final LazyProvider2 vefProvider;
    public final ValueSupplier4 nofProvider;
    public final ClientSource timeSource;
    public final ValueSupplier4 cafProvider;

    /**
     * The context and cpf parameters are stored in fields of the wider ValueSupplier4 type; create
     * casts context back to ContextSupplier, which holds because the constructor only accepts that
     * type.
     */
    public ServiceComponentFactory(ContextSupplier context, LazyProvider2 fofProvider, LazyProvider2 cgfProvider, LazyProvider2 g1fProvider,
            LazyProvider2 bpfProvider, LazyProvider2 cpfProvider, LazyProvider2 mzeProvider, LazyProvider2 executorProvider,
            LazyProvider2 vefProvider, LazyProvider2 nofProvider, ClientSource timeSource, LazyProvider2 cafProvider) {
        this.context = context;
        this.fofProvider = fofProvider;
        this.cgfProvider = cgfProvider;
        this.g1fProvider = g1fProvider;
        this.bpfProvider = bpfProvider;
        this.cpfProvider = cpfProvider;
        this.mzeProvider = mzeProvider;
        this.executorProvider = executorProvider;
        this.vefProvider = vefProvider;
        this.nofProvider = nofProvider;
        this.timeSource = timeSource;
        this.cafProvider = cafProvider;
    }

    @Override
    public final ServiceComponent create() {
        ContextSupplier contextProvider = (ContextSupplier) context;
        Context ctx = contextProvider.getContext();

        FofType fof = (FofType) fofProvider.get();
        CgfType cgf = (CgfType) cgfProvider.get();
        G1fType g1 = (G1fType) g1fProvider.get();
        BpfType bpf = (BpfType) bpfProvider.get();
        CpfType cpf = (CpfType) cpfProvider.get();
        MzeType mze = (MzeType) mzeProvider.get();
        // The scheduler comes from the static SchedulerHub.instance, not from a provider, and goes
        // through requireNonNullReturn before use.
        SchedulerService scheduler = SchedulerHub.instance;
        TextFieldComposables.requireNonNullReturn(scheduler);
        // The executor provider must yield a ScheduledExecutorService, and each other provider the
        // type cast here, or create fails with ClassCastException.
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        VefType vef = (VefType) vefProvider.get();
        AdRequestBatcher nof = (AdRequestBatcher) nofProvider.get();
        // The client is read through timeSource.getClient on each call rather than stored.
        ContentClient contentClient = timeSource.getClient();
        CafType caf = (CafType) cafProvider.get();

        return new ServiceComponent(ctx, fof, cgf, g1, bpf, cpf, mze, scheduler, executor, vef, nof, contentClient, caf);
    }
}
