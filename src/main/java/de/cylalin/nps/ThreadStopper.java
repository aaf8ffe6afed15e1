/*
 * Runs a Runnable on a daemon worker thread watched by a stopper thread: start launches the
 * stopper, whose run starts the worker and polls it every 50 ms, and stop interrupts the stopper,
 * which then interrupts the worker.
 */
package de.cylalin.nps;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ThreadStopper implements Runnable
{
  private static final Log log= LogFactory.getLog(ThreadStopper.class);
  private Runnable wtFct;
  private volatile Thread stopper= null;
  private volatile Thread wt= null;

  public void stop()
  {
    log.trace("stop() called");
    // Clearing the field before interrupting also ends the polling loop if the interrupt lands
    // outside join, where it would otherwise go unnoticed.
    Thread x= stopper;
    stopper= null;
    if (x != null)
      x.interrupt();
  }

  public void start(Runnable wtFct)
  {
    log.trace("start() called");
    // A second call is ignored while a stopper exists or the previous worker is still alive, so
    // the old worker is never replaced mid-run.
    if (stopper == null && !isWorkerAlive())
    {
      this.wtFct= wtFct;
      stopper= new Thread(this);
      stopper.start();
    }
  }

  public boolean isWorkerAlive()
  {
    return wt != null && wt.isAlive();
  }

  @Override
  public void run()
  {
    log.trace("entering thread run()");
    if (stopper == null)
      return;
    Thread w= new Thread(wtFct);
    synchronized (this)
    {
      wt= w;
    }
    try
    {
      w.setDaemon(true);
      w.start();
      // poll the worker until it ends or stop() clears/interrupts the stopper
      while (stopper != null)
      {
        w.join(50);
        if (!w.isAlive())
        {
          log.trace("worker thread terminated itself");
          break;
        }
        if (Thread.currentThread().isInterrupted())
        {
          log.trace("thread run() isInterrupted()");
          throw new InterruptedException("thread stopped");
        }
      }
    }
    catch (Exception ex)
    {
      log.trace("thread run() exception=" + ex);
    }
    w.interrupt();
    try
    {
      w.join(50);
    }
    catch (InterruptedException e)
    {
      log.trace("InterruptedException: " + e);
    }
    // If the worker ignores the interrupt for more than 50 ms, wt stays set, and isWorkerAlive
    // keeps start from launching a new worker.
    if (w.isAlive())
    {
      log.trace("worker thread still alive");
    }
    else
    {
      synchronized (this)
      {
        if (wt == w)
          wt= null;
      }
    }

    log.trace("leaving thread run()");
  }
}
