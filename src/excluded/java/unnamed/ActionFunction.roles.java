// App roles 5, 6, 9, 11 and 12 (the old default) of unnamed.ActionFunction, set aside from it until they are joined;
// not built. Kind 0 (the web article's page) is in the build; the library roles are in ActionFunction.library.java.
// - kinds 5 and 6 (a topic item's comment entries and its link tap, sent to NotificationBuilderHelper's action) are
//   made only by ComposeDispatcher's kinds 25 and default (set aside in ComposeDispatcher.roles.java); they need
//   TimestampData (out: needs PublishTime, CommentTally), CommentData (no file shows it), SwitchingAction (out: no file
//   constructs it), BitUtil.dispatch and LinkData.value (the build's BitUtil and LinkData, a link with its click
//   label, lack them);
// - kind 9 calls ConfigurableHelper.dispatchWhenReady(FragmentHostActivity), which the build's ConfigurableHelper
//   (another role) lacks, and no file declares FragmentHostActivity; kind 11 takes an observer off a lifecycle (its
//   LifecycleDispatcher, FocusHandler variant 0's observer, is in the build, where the written Disposable kind 1
//   takes it off with AndroidX's removeObserver, the call unregister stands for), but nothing makes kind 11; kind 12
//   needs ModuleEvent (no file shows it), ModuleContext.registry and ModuleRegistry.remove (the build's classes lack
//   both). No file in the tree creates kinds 9, 11 or 12.
package unnamed;

            case 5:
                TimestampData timestampData = (TimestampData)first;
                NotificationBuilderHelper notificationBuilderHelper = (NotificationBuilderHelper)second;
                CommentData commentData = timestampData.commentCount;
                // Without comment data nothing is dispatched.
                if (commentData != null) {
                    BitUtil.dispatch(commentData.entries, (SwitchingAction) notificationBuilderHelper.action);
                }
                
                return Unit.INSTANCE;

            case 6:
                NotificationBuilderHelper notificationBuilderHelper2 = (NotificationBuilderHelper)first;
                LinkData linkData = (LinkData)second;
                ((SwitchingAction) notificationBuilderHelper2.action).perform(new ActionEvent(linkData.value));
                
                return Unit.INSTANCE;

            case 9:
                ((ConfigurableHelper)first).dispatchWhenReady((FragmentHostActivity)second);
                return Unit.INSTANCE;
            case 11:
                ((LifecycleRegistry)first).unregister((LifecycleDispatcher)second);
                return Unit.INSTANCE;
            // Kind 12 and any unknown kind remove the event from the registry.
            default:
                ModuleContext moduleContext = (ModuleContext)first;
                ModuleEvent moduleEvent = (ModuleEvent)second;
                ((ModuleRegistry)moduleContext.registry).remove(moduleEvent);
                return Unit.INSTANCE;
