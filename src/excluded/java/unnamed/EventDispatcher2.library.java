// A role of unnamed.EventDispatcher2 set aside from it; not built.
// Every kind but 0: a reference to a composer host's handle(ComposerAction). Nothing in the tree creates such a
// kind, and ComposerAction and a ComposerHost.handle are absent (the build's ComposerHost is a task queue's entries).

package unnamed;

// in EventDispatcher2.invoke, switch (this.kind):
            default:
                // Any non-zero kind lands here, so the event must be a ComposerAction or the cast
                // throws.
                final ComposerAction action = (ComposerAction) event;
                ((ComposerHost) this.receiver).handle(action);
                return Unit.INSTANCE;
