package gov.nih.nlm.uncommon.util.str;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.util.Timer;
import java.util.TimerTask;

import javax.sound.midi.Instrument;
import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

/**
 * Utility routines for playing MIDI sounds
 *
 * @see javax.sound.midi
 *
 */
public class SoundUtils
{
// Configuration
  
  // open the midi synthesizer, using the first instrument and channel
  public static boolean open()
  {
    // return if already open
    if (gSynthesizer != null)
      return false;
    Synthesizer theSynthesizer = null;
    try {
      theSynthesizer = MidiSystem.getSynthesizer();
      theSynthesizer.open();
      // Takes the first instrument and channel; an empty array throws and lands in the catch,
      // which closes the partly opened synthesizer.
      Instrument theInstrument = theSynthesizer.getAvailableInstruments()[0];
      theSynthesizer.loadInstrument(theInstrument);
      MidiChannel theMidiChannel = theSynthesizer.getChannels()[0];
      theMidiChannel.programChange(theInstrument.getPatch().getProgram());
      // The statics are set only after every step succeeds, so a failure leaves the class closed
      // and open() can be retried.
      gSynthesizer = theSynthesizer;
      gMidiChannel = theMidiChannel;
      gTimer = new Timer(true);
      return true;
    }
    catch (Exception e) {
      System.err.println( ExceptionUtils.report(e) );
      if (theSynthesizer != null)
        theSynthesizer.close(); // release resources
    }
    return false;
  }
  
  // close the midi synthesizer
  public static void close()
  {
    // return if already close
    if (gSynthesizer == null)
      return;
    // stop all sounds
    if (gMidiChannel != null)
      gMidiChannel.allSoundOff();
    // Close down and release system resources.
    gTimer.cancel();
    // The timer is cancelled before the synthesizer closes so no queued task calls noteOn on a
    // closed channel.
    gSynthesizer.close();
    gSynthesizer = null;
    gMidiChannel = null;
    gTimer = null;
  }

// Sound Interface
  
  // stop all sounds
  public static void quiet()
  {
    // Throws NullPointerException unless open() has succeeded; note, chord and the test routines
    // have the same precondition.
    gMidiChannel.allSoundOff();
  }

  // play a note with the given pitch and volume (0-127)
  public static void note(
    int inNoteNumber, int inVolume )
  {
    gMidiChannel.noteOn(inNoteNumber, inVolume);
  }
    
  // play a chord
  public static void chord(
    int[] inNoteNumbers, int inVolume )
  {
    for (int i = 0; i < inNoteNumbers.length; i++)
      gMidiChannel.noteOn(inNoteNumbers[i], inVolume);
  }

  // play a major chord
  public static void majorChord(
    int inNoteNumber, int inVolume )
  {
    // Root an octave below, root, major third (+4) and fifth (+7); for 60 this plays 48, 60, 64,
    // 67.
    chord(new int[] {
      inNoteNumber - 12, inNoteNumber, inNoteNumber + 4, inNoteNumber + 7
    }, inVolume );
  }
    
  // play a minor chord
  public static void minorChord(
    int inNoteNumber, int inVolume )
  {
    // Same shape as the major chord but with a minor third (+3); for 60 this plays 48, 60, 63, 67.
    chord(new int[] {
      inNoteNumber - 12, inNoteNumber, inNoteNumber + 3, inNoteNumber + 7
    }, inVolume );
  }
    
  // play a discord
  public static void dischord(
    int inNoteNumber, int inVolume )
  {
    // Root with a tritone (+6) and fifth (+7) a semitone apart.
    chord(new int[] {
      inNoteNumber, inNoteNumber + 6, inNoteNumber + 7
    }, inVolume );
  }

  // play the theme from 2001
  public static void theme2001()
  {
    try {
      note(48, 100);
      Thread.sleep(1000);
      note(55, 100);
      Thread.sleep(1000);
      note(60, 100);
      Thread.sleep(2000);
      // Volume 150 is above the 0-127 MIDI range stated for note().
      majorChord(60, 150);
      Thread.sleep(500);
      minorChord(60, 150);
      Thread.sleep(3000);
    }
    catch (Exception e) {
      // do nothing
    }
  }
  
  // play a repeating note, returning the task
  public static TimerTask tinks(
    final int inNoteNumber, final int inVolume, int inPeriodMillis )
  {
    // Returns null when closed, so callers must handle a missing task.
    if (gSynthesizer == null || gTimer == null)
      return null;
    // create a new task that is a timer task
    TimerTask theTimerTask = new TimerTask() {
      public void run() { gMidiChannel.noteOn(inNoteNumber, inVolume); }
    };
    // Starts at once and repeats every period on the shared daemon timer thread, until the
    // returned task is cancelled.
    gTimer.scheduleAtFixedRate(theTimerTask, 0, inPeriodMillis);
    return theTimerTask;
  }

// Periodic Notes

  // types of notes that can be played periodically
  private static final int[] kTinkNotes = { 31, 59, 86 };
  /**
   * Periods in milliseconds, matched by index to kTinkNotes.
   */
  private static final int[] kTinkPeriods = { 1000, 813, 669 };
  
  // context to maintain repeating notes
  private static class TinkContext
  {
    int[] mLevels = new int[3];
    TimerTask[] mTimerTasks = new TimerTask[3];
  }
    
  // create a sequence of repeating notes
  public static Object getTinkContext()
  {
    // Opens the synthesizer as a side effect; if that fails, setTinkLevels later does nothing.
    open();
    return new TinkContext();
  }
  
  // set a sequence of repeating notes
  public static void setTinkLevels(
    int[] inLevels, Object inTinkContext )
  {
    if (gSynthesizer == null || gTimer == null)
      return;
    for (int i = 0; i < 3; i++) {
      // The context must be one returned by getTinkContext, or the cast throws ClassCastException.
      TinkContext theTinkContext = (TinkContext )inTinkContext;
      // Clamps each level to 0-5 and writes it back into the caller's array.
      inLevels[i] = Math.max(0, Math.min(5, inLevels[i]));
      // A note is rescheduled only when its level changes or it has no task yet, so calling this
      // repeatedly with the same levels keeps the running tasks.
      if (theTinkContext.mLevels[i] != inLevels[i] || theTinkContext.mTimerTasks[i] == null)
      {
        // reset the loop
        theTinkContext.mLevels[i] = inLevels[i];
        if (theTinkContext.mTimerTasks[i] != null)
          theTinkContext.mTimerTasks[i].cancel();
        // Higher levels raise the pitch by one semitone, volume by 20 and the rate; e.g. level 5
        // on the first note plays 36 at volume 120 every 1000*5/10 = 500 ms.
        theTinkContext.mTimerTasks[i] = tinks(
          kTinkNotes[i] + inLevels[i], 20 * (1 + inLevels[i]), kTinkPeriods[i] * 5 / (5 + inLevels[i]) );
      }
    }
  }
      
// Testing
  
  // play a sequence of test notes
  public static void test()
  {
    try {
      gMidiChannel.noteOn(31, kVelocity);
      Thread.sleep(kDuration);
      gMidiChannel.noteOn(35, kVelocity);
      Thread.sleep(kDuration);
      gMidiChannel.noteOn(38, kVelocity);
      Thread.sleep(kDuration);
      gMidiChannel.noteOn(41, kVelocity);
      Thread.sleep(kDuration);
      gMidiChannel.noteOn(45, kVelocity);
      Thread.sleep(kDuration);
      gMidiChannel.noteOn(48, kVelocity);
      Thread.sleep(kDuration);
      gMidiChannel.noteOn(52, kVelocity);
      Thread.sleep(kDuration);
    }
    catch (Exception e) {
      // do nothing
    }
  }

  // main procedure for testing
  public static void main(
    String[] args )
  {
    try {
      try {
        open();
        test();
        Thread.sleep(3000);
      }
      finally {
        // Closing in finally releases the synthesizer even when test() or the sleep throws.
        close();
      }
    }
    catch (Throwable t) {
      System.err.println( ExceptionUtils.report(t) );
      System.exit(1);
    }
  }

  // Attributes
  
  // volume (0 - 127)
  private static final int kVelocity = 127;
  
  // duration (milliseconds)
  private static final int kDuration = 1000;

  // midi synthesizer
  private static Synthesizer gSynthesizer = null;

  // channel for the first available instrument
  private static MidiChannel gMidiChannel = null;
  
  // timer to loop sounds periodically
  private static Timer gTimer = null;
}
