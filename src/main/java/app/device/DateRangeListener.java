package app.device;

import java.util.Date;

/**
 * Receives dates either one bound at a time or as start and end pairs.
 */
public interface DateRangeListener {
    void setEnd(Date date);

    void setFrom(Date date);

    void setRange(Date start, Date end);

    void setStart(Date date);

    void setUntil(Date date);

    void setWindow(Date start, Date end);
}
