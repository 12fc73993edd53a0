/*
 * Parses a text asset into integer rectangles, one per non-blank line, kept in file order so that
 * get(i) returns the values of the i-th such line. Call load before size or get. A second load
 * appends to the same list unless clear runs first.
 */
package com.torlarel.munchimogame;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads an atlas's region list from the assets: one region a line, "x y width height", in index
 * order.
 */
public class LayoutLoader
{
  private ArrayList<Entry> entries = new ArrayList<>();

  public static class Entry
  {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    Entry(int x, int y, int width, int height)
    {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
    }
  }

  public void load(Context context, String assetName) throws IOException
  {
    // The try-with-resources closes the reader, and with it the asset stream, even when a line
    // fails to parse.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName))))
    {
      String line;
      while ((line = reader.readLine()) != null)
      {
        if (line.trim().isEmpty())
          continue;
        // A line with fewer than four numbers throws ArrayIndexOutOfBoundsException, and a
        // non-integer throws NumberFormatException; extra fields are ignored, and entries added
        // before a failure stay in the list.
        String[] parts = line.trim().split("\\s+");
        entries.add(new Entry(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3])));
      }
    }
  }

  public int size()
  {
    return entries.size();
  }

  public Entry get(int i)
  {
    return entries.get(i);
  }

  public void clear()
  {
    entries.clear();
  }
}
