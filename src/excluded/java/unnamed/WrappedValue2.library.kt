// Library-copy roles of unnamed.WrappedValue2, set aside from it; not built.
package unnamed

// ByteBuffer data source size (paired with feedDigests below: a digest data source over a shared buffer, library)
    /**
     * Reports the whole capacity, unaffected by the position and limit that feedDigests changes.
     */
    override fun size(): Long = (value as ByteBuffer).capacity().toLong()

// copy of androidx.recyclerview RecyclerView's DifferentialMotionFlingTarget.getScaledScrollFactor (reads RecyclerView's package-private scroll factors)
    override fun getScrollFactor(): Float {
        val recyclerView = value as RecyclerView
        val factor: Float
        // Vertical is checked first, and the factor is returned negated.
        if (recyclerView.layoutManager!!.canScrollVertically()) {
            factor = recyclerView.mScaledVerticalScrollFactor
        } else {
            if (!recyclerView.layoutManager!!.canScrollHorizontally()) {
                return 0f
            }
            factor = recyclerView.mScaledHorizontalScrollFactor
        }
        return -factor
    }

// copy of androidx.media3 DASH SingleSegmentBase's SingleSegmentIndex (next segment time unknown; the single segment's url)
    // No next segment time is known.
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long =
        -9223372036854775807L

    override fun getSegmentUrl(segmentNum: Long): SegmentUrl = value as SegmentUrl

// copy of androidx.recyclerview RecyclerView's DifferentialMotionFlingTarget.startDifferentialMotionFling
    override fun startFling(velocity: Float): Boolean {
        val recyclerView = value as RecyclerView
        val velocityX: Int
        val velocityY: Int
        // Vertical wins when both axes scroll. A layout that scrolls on neither axis returns false
        // without stopping the current scroll.
        if (recyclerView.layoutManager!!.canScrollVertically()) {
            velocityY = velocity.toInt()
            velocityX = 0
        } else if (recyclerView.layoutManager!!.canScrollHorizontally()) {
            velocityX = velocity.toInt()
            velocityY = 0
        } else {
            velocityX = 0
            velocityY = 0
        }
        if (velocityX == 0 && velocityY == 0) {
            return false
        }
        // Any running scroll stops before the new fling starts.
        recyclerView.stopScroll()
        return recyclerView.fling(velocityX, velocityY, 0, Int.MAX_VALUE)
    }

// media3 SingleSegmentIndex.getFirstAvailableSegmentNum
    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

// media3 SingleSegmentIndex.getDurationUs
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

// media3 SingleSegmentIndex.getTimeUs
    override fun getTimeUs(segmentNum: Long): Long = 0L

// digest data source over a shared ByteBuffer (feed a slice to each MessageDigest; library, with size above)
    override fun feedDigests(digests: Array<MessageDigest>, offset: Long, size: Int) {
        val buffer = value as ByteBuffer
        val slice: ByteBuffer
        // Position and limit change the shared buffer, so they are set under its lock. For
        // example, offset 100 and size 50 slice bytes 100 to 149. An offset above Int.MAX_VALUE
        // does not survive toInt.
        synchronized(buffer) {
            val start = offset.toInt()
            (buffer as Buffer).position(0)
            (buffer as Buffer).limit(start + size)
            (buffer as Buffer).position(start)
            slice = buffer.slice()
        }
        for (digest in digests) {
            (slice as Buffer).position(0)
            digest.update(slice)
        }
    }

// media3 SingleSegmentIndex (segment number, explicit, first segment, one segment, one available)
    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    override fun isExplicit(): Boolean = true

    override fun getFirstSegmentNum(): Long = 0L

    /**
     * A single-segment index: segment 0 starts at time 0 and lasts the whole period, so the count
     * is always 1.
     */
    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

// copy of androidx.recyclerview RecyclerView's DifferentialMotionFlingTarget.stopDifferentialMotionFling
    override fun stopFling() {
        (value as RecyclerView).stopScroll()
    }

// Play services ads (gms internal) query info generation (background flag, ShowAdTask, generateQueryInfo); no app code calls it
    companion object {
        @JvmStatic
        fun showAd(context: Context, adLoadInfo: AdLoadInfo, callback: QueryInfoGenerationCallback) {
            FlagKeys.initialize(context)
            // Background generation needs both flags true; otherwise query info is generated
            // directly through MultiRoleHelper.
            if (FeatureFlags.generateInBackground.get() as Boolean) {
                val flag = FlagKeys.generateInBackground
                if (AppServices.instance.flagStore.get(flag) as Boolean) {
                    AdExecutors.background.execute(
                        ShowAdTask(7.toByte(), context, adLoadInfo, callback, false)
                    )
                    return
                }
            }
            MultiRoleHelper(context, adLoadInfo.service, 0.toByte()).generateQueryInfo(callback)
        }
    }
// supertypes of WrappedValue2 that only the roles above implement (dropped from its header): FlingTarget (RecyclerView DifferentialMotionFlingTarget), SegmentIndex (media3 DashSegmentIndex), DigestSource (digest data source)
