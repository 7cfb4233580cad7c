/*
 * Implements a three-argument function whose behaviour is chosen by the kind byte given at
 * construction; value and index mean different things for each kind. Kind 0 reads value as a
 * channel id and index as a notification id, and turns a match post event into a notification
 * builder through MatchNotificationFactory. Kind 1 reads value as a composable lambda and renders
 * it for a scope, letting the Composer skip the call when nothing changed. Any other kind reads
 * value as a provider of animation tracks and builds one keyed animation spec for them inside a
 * replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.text.SpannableString;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class NotificationComposer implements TriFunction {

    /**
     * Selects the branch in invoke: 0 for notifications, 1 for rendering, and any other value for
     * the animation branch.
     */
    public final byte kind;
    public final Object value;
    /**
     * Used as the notification id for kind 0, as the extra render argument for kind 1, and as the
     * index given to IndexedAnimationSpec otherwise.
     */
    public final int index;

    public NotificationComposer(Object obj, int i, byte b) {
        this.kind = b;
        this.value = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 takes (Context, group key, event), and the event's concrete type decides
                // how the title and body are laid out.
                String channelId = (String) value;
                Context context = (Context) p0;
                String groupKey = (String) p1;
                PostEventBase event = (PostEventBase) p2;
                int notificationId = this.index;
                dv7 builder;
                if (event instanceof KickOffEvent) {
                    KickOffEvent kickOff = (KickOffEvent) event;
                    // The title joins the two team names around " v ", so teams A and B give "A v
                    // B".
                    String title = StringConcat.concat(kickOff.homeTeam, " v ", kickOff.awayTeam);
                    SpannableString titleText = new SpannableString(title);
                    Object[] args = new Object[2];
                    String details = kickOff.details;
                    OffsetDateTime time = kickOff.kickOffTime.toOffsetDateTime();
                    Locale locale = Locale.getDefault();
                    args[0] = time.getHour();
                    args[1] = time.getMinute();
                    // Both fields are padded to two digits in the default locale, so 9:05 gives a
                    // body of details followed by "\nKicks off at 09:05".
                    String body = StringConcat.concatText(details, "\nKicks off at ",
                            String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2)));
                    builder = MatchNotificationFactory.buildFromText(context, channelId, notificationId, kickOff, groupKey,
                            titleText, new SpannableString(body));
                } else if (event instanceof MatchUpdateEvent) {
                    MatchUpdateEvent update = (MatchUpdateEvent) event;
                    // Update and info events supply their own title and text and pass an empty
                    // string where the score-update branch passes its score line.
                    builder = MatchNotificationFactory.buildFromEvent(context, channelId, notificationId, groupKey, update,
                            update.title, update.text, "");
                } else if (event instanceof MatchInfoEvent) {
                    MatchInfoEvent info = (MatchInfoEvent) event;
                    builder = MatchNotificationFactory.buildFromEvent(context, channelId, notificationId, groupKey, info,
                            info.title, info.text, "");
                } else if (event instanceof ScoreEvent) {
                    ScoreEvent score = (ScoreEvent) event;
                    String title = StringConcat.concat(score.homeTeam, " v ", score.awayTeam);
                    SpannableString titleText = new SpannableString(title);
                    // With scores 2 and 1 and note "N", the body is "2 - 1\n" + details + "\nN"; a
                    // blank or whitespace-only note adds nothing after the details.
                    String scoreLine = score.homeScore + " - " + score.awayScore + "\n";
                    String details = score.details;
                    String note = score.note;
                    String body = StringConcat.concat(scoreLine, details, !StringsKt.isBlank(note) ? "\n".concat(note) : "");
                    builder = MatchNotificationFactory.buildFromText(context, channelId, notificationId, score, groupKey,
                            titleText, new SpannableString(body));
                    builder.n = dv7.d(context.getString(2131952609));
                    builder.h(score.image);
                } else if (event instanceof ScoreUpdateEvent) {
                    ScoreUpdateEvent scoreUpdate = (ScoreUpdateEvent) event;
                    // The score line, for example "3 - 0\n", goes to the factory together with the
                    // event's own title and text.
                    String prefix = scoreUpdate.homeScore + " - " + scoreUpdate.awayScore + "\n";
                    builder = MatchNotificationFactory.buildFromEvent(context, channelId, notificationId, groupKey, scoreUpdate,
                            scoreUpdate.title, scoreUpdate.text, prefix);
                } else if (event instanceof ResultEvent) {
                    ResultEvent result = (ResultEvent) event;
                    String title = StringConcat.concat(result.homeTeam, " v ", result.awayTeam);
                    SpannableString titleText = new SpannableString(title);
                    MatchScore score = result.score;
                    // The body starts with the score line taken from result.score, then passes the
                    // details, a newline and the note to TextJoiner.join.
                    String body = TextJoiner.join(score.home + " - " + score.away + "\n", result.details, "\n", result.note);
                    builder = MatchNotificationFactory.buildFromText(context, channelId, notificationId, result, groupKey,
                            titleText, new SpannableString(body));
                    builder.h(result.image);
                    builder.l = false;
                } else {
                    // Event types other than the six handled above go to Unreachable.fail().
                    Unreachable.fail();
                    builder = null;
                }
                return builder;
            }
            case 1: {
                // Kind 1 takes (scope, Composer, change flags boxed as an Integer).
                RestartableComposableLambda content = (RestartableComposableLambda) value;
                g76 scope = (g76) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Record whether the scope argument changed
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // When the composer reports no need to execute, skipToGroupEnd takes the place of
                // rendering; only the flag bits masked by 0xe are forwarded to render.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    content.render(scope, index, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default kind takes (a state whose value is a Boolean, Composer) and ignores
                // the third argument.
                ColorProviderBase provider = (ColorProviderBase) value;
                Constraints2 state = (Constraints2) p0;
                Composer composer = (Composer) p1;
                // The whole spec is built between startReplaceGroup and endReplaceGroup, so these
                // two calls must stay paired around all of the work below.
                composer.startReplaceGroup(431650961);
                ArrayList tracks = provider.tracks;
                int size = tracks.size();
                ArrayList list = new ArrayList<>(size);
                int trackCount = tracks.size();
                // Each track becomes one (id, animation) pair, kept in track order.
                for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                    AnimationTrack track = (AnimationTrack) tracks.get(trackIndex);
                    Integer id = track.id;
                    int duration = track.durationMillis;
                    KeyframeSet keyframes = track.keyframes;
                    sy5 spec;
                    if (keyframes instanceof KeyframeGroup) {
                        KeyframeGroup group = (KeyframeGroup) keyframes;
                        ry5 config = new ry5();
                        config.a = duration;
                        ArrayList frames = group.frames;
                        int frameCount = frames.size();
                        for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                            Keyframe frame = (Keyframe) frames.get(frameIndex);
                            Object frameValue = frame.value;
                            // Group and series keyframes are converted the same way: each frame is
                            // placed at fraction times the track duration, truncated to an int, so
                            // a duration of 1000 and a fraction of 0.3337 place it at 333 together
                            // with its value and easing.
                            config.a((int) (frame.fraction * duration), frameValue).b = frame.easing;
                        }
                        spec = new sy5(config);
                    } else {
                        // A keyframe set of any other type stops the whole build with a
                        // RuntimeException that names the value.
                        if (!(keyframes instanceof KeyframeSeries)) {
                            String message = "Unexpected value type: " + keyframes;
                            throw new RuntimeException(message);
                        }
                        KeyframeSeries series = (KeyframeSeries) keyframes;
                        ry5 config = new ry5();
                        config.a = duration;
                        ArrayList frames = series.frames;
                        int frameCount = frames.size();
                        for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                            Keyframe frame = (Keyframe) frames.get(frameIndex);
                            Object frameValue = frame.value;
                            config.a((int) (duration * frame.fraction), frameValue).b = frame.easing;
                        }
                        spec = new sy5(config);
                    }
                    int repeatCount = track.repeatCount;
                    Object animation;
                    // A repeatCount of 0 keeps the plain spec, 2 passes 3 to ks9, and -1 passes
                    // Integer.MAX_VALUE.
                    if (repeatCount == 0) {
                        animation = spec;
                    } else {
                        // -1 repeats forever, otherwise the first run is counted as well
                        if (repeatCount == -1) {
                            repeatCount = Integer.MAX_VALUE;
                        } else {
                            repeatCount++;
                        }
                        hs9 repeatMode = track.repeatMode;
                        animation = new ks9(repeatCount, spec, repeatMode, 0L);
                    }
                    list.add(new Pair(id, animation));
                }
                b64 combined = new KeyedAnimationSpec(list);
                // A false state value wraps the combined spec in IndexedAnimationSpec with this
                // index; a true value returns the KeyedAnimationSpec unchanged.
                b64 result = !((Boolean) state.getValue()).booleanValue() ? new IndexedAnimationSpec(combined, index) : combined;
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
