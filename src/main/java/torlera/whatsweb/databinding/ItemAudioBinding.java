/*
 * Binds the item_audio layout, which has an ImageButton, an ExoPlayer PlayerView, a SeekBar, two
 * TextViews and a nested ConstraintLayout. bind resolves the views by ID in field order and stops
 * at the first missing one, throwing with that ID's resource name. inflate only builds the tree
 * and passes its root to bind. The root is exposed twice, through getRoot and through
 * itemAudioConstraint.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import torlera.whatsweb.R;

public final class ItemAudioBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageButton audioPlayBtn;

  /**
   * This is the same object as rootView, not a separate child, so changes made through one field
   * show through the other.
   */
  public final ConstraintLayout itemAudioConstraint;

  public final PlayerView playerview;

  public final SeekBar seekBar;

  public final TextView textAudioTime;

  public final ConstraintLayout topconstriant;

  public final TextView txtAudioFileName;

  private ItemAudioBinding(ConstraintLayout rootView, ImageButton audioPlayBtn,
      ConstraintLayout itemAudioConstraint, PlayerView playerview, SeekBar seekBar,
      TextView textAudioTime, ConstraintLayout topconstriant, TextView txtAudioFileName) {
    this.rootView = rootView;
    this.audioPlayBtn = audioPlayBtn;
    this.itemAudioConstraint = itemAudioConstraint;
    this.playerview = playerview;
    this.seekBar = seekBar;
    this.textAudioTime = textAudioTime;
    this.topconstriant = topconstriant;
    this.txtAudioFileName = txtAudioFileName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAudioBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.audio_play_btn;
      ImageButton audioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBtn == null) {
        break missingId;
      }

      // The root layout itself doubles as the item_audio_constraint view
      ConstraintLayout itemAudioConstraint = (ConstraintLayout) rootView;

      // No ID is looked up for the root, so id still holds audio_play_btn until this assignment,
      // and no break can happen in between.
      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_audio_time;
      TextView textAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (textAudioTime == null) {
        break missingId;
      }

      id = R.id.topconstriant;
      // topconstriant is a descendant ConstraintLayout distinct from the root, so unlike
      // itemAudioConstraint it has to be found by ID.
      ConstraintLayout topconstriant = ViewBindings.findChildViewById(rootView, id);
      if (topconstriant == null) {
        break missingId;
      }

      id = R.id.txt_audio_file_name;
      TextView txtAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioFileName == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts throw ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemAudioBinding((ConstraintLayout) rootView, audioPlayBtn, itemAudioConstraint,
          playerview, seekBar, textAudioTime, topconstriant, txtAudioFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
