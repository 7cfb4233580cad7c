package unnamed

/** The owner a ConfigMapper of mode 8 is made for (the time-offset mapper). */
interface LambdaOwner
