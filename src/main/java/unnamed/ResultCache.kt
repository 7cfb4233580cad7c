package unnamed

/**
 * The media player's clock (SMP builder, facade and heartbeats; SportAppAdapter is one: it implements it, as Stopwatch's cast shows). Its reading
 * is inlined at its one use (Stopwatch reads System.currentTimeMillis()), so it declares no member.
 */
interface ResultCache
