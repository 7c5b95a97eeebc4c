/*
 * Runs a ping and pong keep-alive cycle for a peer. runKeepAliveLoop alternates an idle wait, a
 * ping and a wait for the pong, and gives up after three unanswered pings in a row by calling the
 * peer's timeout hook. keepAliveWait does the timed waiting by blocking on the signal queue and
 * recomputing the remaining time after each wake-up, so signals can interrupt a wait without
 * extending it.
 */
package ballerina.graphql._1;

import ballerina.time._2.time_apis;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.utils.ValueComparisonUtils;
import io.ballerina.runtime.internal.values.DecimalValue;

public class keep_alive {
/**
 * Returns true when the monitor or peer has stopped, and false when stopOnPong is set and a pong
 * has arrived; once time runs out it reports the stop state. Example: with a duration of 10, a
 * wake-up after 4 leaves 6 to wait; had 12 elapsed, remaining would drop to 0 and the next pass
 * would return.
 */
public static boolean keepAliveWait (Strand $strand, BObject $param$monitor, BObject $param$signalQueue, DecimalValue $param$duration, boolean $param$stopOnPong, BObject $param$peer)
{
BObject monitor = $param$monitor;
BObject signalQueue = $param$signalQueue;
DecimalValue duration = $param$duration;
boolean stopOnPong = $param$stopOnPong;
BObject peer = $param$peer;
                      DecimalValue remaining = duration;
while (true)
{if (!ValueComparisonUtils.compareValueGreaterThan(remaining, new DecimalValue("0")))
{return ((boolean)monitor.call($strand, "isStopped") || (boolean)peer.call($strand, "isExternallyStopped"));
}
                else if (((boolean)monitor.call($strand, "isStopped") || (boolean)peer.call($strand, "isExternallyStopped")))
{return (true);
}
                else if ((stopOnPong?(boolean)monitor.call($strand, "isPongReceived"):false))
{return (false);
}
                else
{DecimalValue waitStart = time_apis.monotonicNow($strand);
// wakes early when a signal arrives before the timeout
{signalQueue.call($strand, "dequeueWithTimeout", new Object[]{remaining});
}
DecimalValue elapsed = time_apis.monotonicNow($strand).subtract(waitStart);
                          remaining=ValueComparisonUtils.compareValueLessThan(elapsed, remaining)?remaining.subtract(elapsed):new DecimalValue("0");
}
}
    }
public static Object runKeepAliveLoop (Strand $strand, BObject $param$monitor, BObject $param$signalQueue, DecimalValue $param$pingInterval, DecimalValue $param$pongTimeout, BObject $param$peer)
{
Object $returnValue = null;
BObject monitor = $param$monitor;
BObject signalQueue = $param$signalQueue;
DecimalValue pingInterval = $param$pingInterval;
DecimalValue pongTimeout = $param$pongTimeout;
BObject peer = $param$peer;
                      long missedProbes = 0;
while (true)
{if (!(true))
{return $returnValue;
}


// Clearing the pong flag first means the check after the idle wait sees only pongs that arrived
// during this interval, and such a pong skips the ping.
monitor.call($strand, "resetPong");
{if (keepAliveWait($strand, monitor, signalQueue, pingInterval, false, peer))
{return $returnValue;
}
}
if (((boolean)monitor.call($strand, "isPongReceived")))
{missedProbes=0;
continue;
}
      
      {if ((!((boolean)peer.call($strand, "sendPing"))))
{return $returnValue;
}
}
{if (keepAliveWait($strand, monitor, signalQueue, pongTimeout, true, peer))
{return $returnValue;
}
}
if (((boolean)monitor.call($strand, "isPongReceived")))
{missedProbes=0;
continue;
}
      
      // give up after three consecutive unanswered pings
      missedProbes=MathUtils.addExact(missedProbes, 1L);
if (missedProbes >= 3)
{break;
}
      
      }
{peer.call($strand, "onKeepAliveTimeout");
}
                      return $returnValue;
    }
}
