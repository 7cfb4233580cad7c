/*
 * Collects one caption's text and styling and turns it into a Cue. Characters go into currentLine,
 * capped at 32. Earlier lines sit in completedLines, and styleChanges marks positions in
 * currentLine where underline, italics or colour change. build cuts every line to the columns left
 * after indent plus tabOffset and appends the styled current line from buildStyledText. It then
 * picks the alignment and horizontal position from the columns left over, and the vertical line
 * from row. All state is public, and callers change it between calls.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * Builds caption {@link Cue}s line by line, with underline, italic and colour spans.
 */
public final class CaptionLineBuilder {

    /**
     * Entries are read in list order, and buildStyledText ends each entry's effect at the next
     * entry's position, so entries are expected in ascending position order.
     */
    public final ArrayList<StyleSpanEntry> styleChanges = new ArrayList<>();
    public final ArrayList<CharSequence> completedLines = new ArrayList<>();
    public final StringBuilder currentLine = new StringBuilder();

    /**
     * Only compared against 1 and 2 in build: mode 2 allows centre and right alignment, and mode 1
     * lets channel shift rows in the upper half.
     */
    public byte captionMode;
    /**
     * Rows above 7 become negative lines in build; the constructor's 15 becomes line -2.
     */
    public int row;
    public int indent;
    public int tabOffset;
    public byte channel;

    public CaptionLineBuilder(int captionMode, int channelNumber) {
        this.captionMode = (byte) captionMode;
        styleChanges.clear();
        completedLines.clear();
        currentLine.setLength(0);
        row = 15;
        indent = 0;
        tabOffset = 0;
        channel = (byte) channelNumber;
    }

    public final void addChar(char ch) {
        // A line holds at most 32 characters
        if (currentLine.length() < 32) {
            currentLine.append(ch);
        }
    }

    /**
     * Drops the last character and pulls back any trailing style entries that sat at the old end,
     * so none points past the shorter line. Example: "abc" with entries at 1, 3, 3 becomes "ab"
     * with entries at 1, 2, 2. The walk stops at the first entry whose position differs. An empty
     * line is left unchanged.
     */
    public final void backspace() {
        int length = currentLine.length();

        if (length > 0) {
            currentLine.delete(length - 1, length);

            for (int i = styleChanges.size() - 1; i >= 0; i--) {
                StyleSpanEntry entry = styleChanges.get(i);

                if (entry.position == length) {
                    entry.position--;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Integer.MIN_VALUE for captionPositionOverride makes build choose 0 (left), 1 (centre) or 2
     * (right) itself. Any other value is used as given, and values other than 1 and 2 get the
     * left-aligned position.
     */
    public final Cue build(int captionPositionOverride) {
        // Example: indent 4 and tabOffset 2 give leftAligned 6 and maxTextLength 26.
        int leftAligned = indent + tabOffset;

        // Columns left for text after the indentation, out of 32
        int maxTextLength = 32 - leftAligned;

        SpannableStringBuilder captionStringBuilder = new SpannableStringBuilder();

        // Add any previous lines of text to the captionStringBuilder in proper truncated form
        for (int i = 0; i < completedLines.size(); i++) {
            CharSequence rowChars = completedLines.get(i);

            if (rowChars.length() > maxTextLength) {
                rowChars = rowChars.subSequence(0, maxTextLength);
            }

            captionStringBuilder.append(rowChars);
            captionStringBuilder.append('\n');
        }

        SpannableString cueString = buildStyledText();

        // The current line is cut to the same width as the completed ones.
        captionStringBuilder.append(cueString.length() > maxTextLength ? cueString.subSequence(0, maxTextLength) : cueString);

        if (captionStringBuilder.length() == 0) {
            // There is no text so nothing to add
            return null;
        }

        // Blank columns left after the text
        int totalOffset = maxTextLength - captionStringBuilder.length();

        // Balance between the indentation and the blank columns, used for alignment
        int alignmentOffset = leftAligned - totalOffset;

        // The length behind totalOffset counts every appended character, including earlier lines
        // and their newlines. With one line: leftAligned 8 and 14 characters give totalOffset 10
        // and alignmentOffset -2, so mode 2 centres. leftAligned 12 and 14 characters give
        // totalOffset 6 and alignmentOffset 6, so mode 2 right-aligns. Any other mode falls to
        // left.
        if (captionPositionOverride == Integer.MIN_VALUE) {
            if (captionMode == 2 && (Math.abs(alignmentOffset) < 3 || totalOffset < 0)) {
                // Centre align
                captionPositionOverride = 1;
            } else if (captionMode == 2 && alignmentOffset > 0) {
                // Right align
                captionPositionOverride = 2;
            } else {
                // Left align
                captionPositionOverride = 0;
            }
        }

        float cuePosition;
        switch (captionPositionOverride) {
            case 1:
                cuePosition = 0.5f;
                break;
            case 2:
                // Example: totalOffset 6 gives 0.1 + (26/32) * 0.8 = 0.75.
                cuePosition = (0.1f + ((32 - totalOffset) / 32f) * 0.8f); // Here 0.1 represents the minimum position offset, 0.8 represents the position's range, 32 represents the maximum number of character columns.
                break;
            default:
                // Example: leftAligned 6 gives 0.1 + (6/32) * 0.8 = 0.25.
                cuePosition = (0.1f + (leftAligned / 32f) * 0.8f); // Here 0.1 represents the minimum position offset, 0.8 represents the position's range, 32 represents the maximum number of character columns.
                break;
        }

        // Rows 8 and up become row minus 17, so 15 gives -2. Rows up to 7 stay as they are unless
        // captionMode is 1, where row 3 on channel 2 becomes 2.
        int line = row;
        if (line > 7) {
            // Rows in the lower half are counted from the bottom
            line -= 17;
        } else if (captionMode == 1) {
            line -= channel - 1;
        }

        // The computed line, cuePosition and captionPositionOverride go in alongside fixed values;
        // -3.4028235E38F is -Float.MAX_VALUE.
        return new Cue(
                captionStringBuilder,
                Layout.Alignment.ALIGN_NORMAL,
                null,
                null,
                line,
                1,
                Integer.MIN_VALUE,
                cuePosition,
                captionPositionOverride,
                Integer.MIN_VALUE,
                -3.4028235E38F,
                -3.4028235E38F,
                -3.4028235E38F,
                false,
                -16777216,
                Integer.MIN_VALUE,
                0.0F
        );
    }

    /**
     * Turns styleChanges into spans over a copy of currentLine. Underline is read from each entry,
     * while italics and colour carry over until an entry changes them. A span opens at one entry's
     * position and closes at the position of the entry that ends it. Spans still open after the
     * loop are closed at the end of the text.
     */
    public final SpannableString buildStyledText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(currentLine);

        int end = builder.length();
        int underlineStartPosition = -1;
        int italicsStartPosition = -1;
        int colorOld = -1;
        int colorNew = -1;
        int colorStartPosition = 0;
        boolean italicsNew = false;

        for (int i = 0; i < styleChanges.size(); i++) {
            StyleSpanEntry entry = styleChanges.get(i);
            boolean underlineNew = entry.underline;

            // Style 8 keeps the previous italics and colour, style 7 switches italics on
            if (entry.style != 8) {
                // Any style other than 7 or 8 turns italics off and takes its colour from
                // COLOR_TABLE, so such a style must be a valid index into that table.
                italicsNew = entry.style == 7;

                if (entry.style != 7) {
                    colorNew = Cea608CharacterSet.COLOR_TABLE[entry.style];
                }
            }

            int nextSpanEntryPosition =
                    i + 1 < styleChanges.size() ? styleChanges.get(i + 1).position : end;

            // An entry at the same position as the next covers no text, so it opens and closes
            // nothing. Its italics and colour settings still carry over to the next entry, but its
            // underline flag does not.
            if (entry.position == nextSpanEntryPosition) {
                continue;
            }

            // Close the underline span when underlining stops, open it when it starts.
            if (underlineStartPosition != -1 && !underlineNew) {
                builder.setSpan(
                        new UnderlineSpan(),
                        underlineStartPosition,
                        entry.position,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                underlineStartPosition = -1;
            } else if (underlineStartPosition == -1 && underlineNew) {
                underlineStartPosition = entry.position;
            }

            // Close the italic span when italics stop, open it when they start.
            if (italicsStartPosition != -1 && !italicsNew) {
                builder.setSpan(
                        new StyleSpan(Typeface.ITALIC),
                        italicsStartPosition,
                        entry.position,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                italicsStartPosition = -1;
            } else if (italicsStartPosition == -1 && italicsNew) {
                italicsStartPosition = entry.position;
            }

            // colorOld of -1 means no colour span is open yet, so the first colour change only
            // records where it starts.
            if (colorNew != colorOld) {
                if (colorOld != -1) {
                    builder.setSpan(
                            new ForegroundColorSpan(colorOld),
                            colorStartPosition,
                            entry.position,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                colorOld = colorNew;
                colorStartPosition = entry.position;
            }
        }

        // A span whose start already equals the end would cover no characters, so it is skipped.
        if (underlineStartPosition != -1 && underlineStartPosition != end) {
            builder.setSpan(
                    new UnderlineSpan(),
                    underlineStartPosition,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (italicsStartPosition != -1 && italicsStartPosition != end) {
            builder.setSpan(
                    new StyleSpan(Typeface.ITALIC),
                    italicsStartPosition,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (colorStartPosition != end && colorOld != -1) {
            builder.setSpan(
                    new ForegroundColorSpan(colorOld),
                    colorStartPosition,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Returned as a new SpannableString, apart from the builder.
        return new SpannableString(builder);
    }

    /**
     * row, indent, tabOffset, captionMode and channel do not affect the result.
     */
    public final boolean isEmpty() {
        return styleChanges.isEmpty()
                && completedLines.isEmpty()
                && currentLine.length() == 0;
    }

}
