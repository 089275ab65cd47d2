/*
 * Decides whether a span of text reads right to left. Four shared heuristics are built once. LTR
 * and RTL have no algorithm and return their fixed answer, while the two first-strong ones scan
 * the span for the first character with a strong direction and fall back to their fixed default
 * when none is found. isRtl validates the span, asks the algorithm, and maps its result code to a
 * boolean.
 */
package core.text;

public final class TextDirectionHeuristics
{
    // Results of a DirectionAlgorithm.
    private static final int DIR_RTL = 0;
    private static final int DIR_LTR = 1;
    /**
     * Means no character decided the direction, which sends isRtl to the heuristic's default.
     */
    private static final int DIR_UNKNOWN = 2;

    public static final TextDirectionHeuristic LTR;
    public static final TextDirectionHeuristic RTL;
    public static final TextDirectionHeuristic FIRST_STRONG_LTR;
    public static final TextDirectionHeuristic FIRST_STRONG_RTL;

    static
    {
        LTR = new FixedDirectionHeuristic(null, false);
        RTL = new FixedDirectionHeuristic(null, true);
        FirstStrongAlgorithm algorithm = FirstStrongAlgorithm.INSTANCE;
        FIRST_STRONG_LTR = new FixedDirectionHeuristic(algorithm, false);
        FIRST_STRONG_RTL = new FixedDirectionHeuristic(algorithm, true);
    }

    public interface DirectionAlgorithm
    {
        /**
         * Returns DIR_RTL, DIR_LTR or DIR_UNKNOWN for count chars beginning at start.
         */
        int determineDirection(CharSequence sequence, int start, int count);
    }

    public abstract static class TextDirectionHeuristicImpl implements TextDirectionHeuristic
    {
        public final DirectionAlgorithm algorithm;

        public TextDirectionHeuristicImpl(DirectionAlgorithm algorithm)
        {
            this.algorithm = algorithm;
        }

        public boolean isRtl(CharSequence sequence, int start, int count)
        {
            // Requires start >= 0, count >= 0 and start + count <= length, or throws
            // IllegalArgumentException. For example, length 5 with start 3 and count 3 fails
            // because 5 - 3 < 3. Subtracting count from length avoids overflowing start + count.
            if (start < 0 || count < 0
                    || sequence.length() - count < start)
            {
                throw new IllegalArgumentException();
            }
            // A null algorithm makes the heuristic fixed: the span is still validated but never
            // read.
            if (algorithm == null)
            {
                return defaultIsRtl();
            }
            switch (algorithm.determineDirection(sequence, start, count))
            {
                case DIR_LTR:
                    return false;
                case DIR_RTL:
                    return true;
                // DIR_UNKNOWN and any other code fall back to the default direction.
                default:
                    return defaultIsRtl();
            }
        }

        public abstract boolean defaultIsRtl();
    }

    public static class FixedDirectionHeuristic extends TextDirectionHeuristicImpl
    {
        public final boolean isRtl;

        public FixedDirectionHeuristic(DirectionAlgorithm algorithm, boolean isRtl)
        {
            super(algorithm);
            this.isRtl = isRtl;
        }

        @Override
        public boolean defaultIsRtl()
        {
            return isRtl;
        }
    }

    public static class FirstStrongAlgorithm implements DirectionAlgorithm
    {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        @Override
        public int determineDirection(CharSequence sequence, int start, int count)
        {
            int result = DIR_UNKNOWN;
            final int end = start + count;
            // Stops at the first strong character, so "12 abc" skips the digits and space and
            // returns DIR_LTR at 'a', while "123" stays DIR_UNKNOWN. Each char is classified
            // alone, so surrogate pairs are not joined into code points.
            for (int cp = start; cp < end && result == DIR_UNKNOWN; cp++)
            {
                result = getStrongValue(Character.getDirectionality(sequence.charAt(cp)));
            }
            return result;
        }

        private int getStrongValue(int dir)
        {
            // L, LRE and LRO count as left to right, and R, AL, RLE and RLO as right to left.
            // Every other class, such as digits, spaces and marks, is unknown.
            switch (dir)
            {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return DIR_LTR;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    return DIR_LTR;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return DIR_RTL;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    return DIR_RTL;
            }
            return DIR_UNKNOWN;
        }
    }
}
