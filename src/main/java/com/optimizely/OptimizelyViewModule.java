/*
 * Holds the view-side services for the core: view and goal tracking, assets, fonts and the id
 * manager. It also loads goals, rewriting their element ids and linking each goal to its active
 * experiments. One shared instance is built from the core alone and registered with it. initialize
 * then creates the tracker, assets and fonts manager, but only when the core has an app context.
 * setEditorModule should come before initialize, since the tracker, goal tracker and assets
 * receive the editor module field as it stands at that moment.
 */
package com.optimizely;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import okhttp3.OkHttpClient;

import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.JSON.OptimizelyGoal;
import com.optimizely.assets.Assets;
import com.optimizely.fonts.FontLoader;
import com.optimizely.fonts.FontsManager;
import com.optimizely.helpers.Identifiers;
import com.optimizely.views.GoalTracker;
import com.optimizely.views.ViewHelper;
import com.optimizely.views.ViewTracker;
import com.optimizely.views.ids.IdManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * View module handling view related operations,
 * including ids, views, assets and fonts.
 */
public class OptimizelyViewModule implements ViewModule {

  ViewTracker views;
  Assets assets;
  Context context;
  Core optimizely;
  FontsManager fontsManager;

  /**
   * Only this constructor sets context; the shared instance is made through the core-only
   * constructor, so its context stays null.
   */
  OptimizelyViewModule(Context context, Core core) {
    this(core);
    this.context = context;
  }

  IdManager idManager;
  private EditorModule editorModule;

  //------------------------------------------------------------------
  // Singleton instance
  //------------------------------------------------------------------

  /**
   * Singleton shared instance
   */
  static OptimizelyViewModule sharedInstance;

  /**
   * Synchronized method to return a singleton of this class
   * @param core
   * @return OptimizelyViewModule
   */
  static synchronized OptimizelyViewModule sharedInstance(Core core) {
    if (sharedInstance == null) {
      sharedInstance = new OptimizelyViewModule(core);
    }
    core.registerViewModule(sharedInstance);
    return sharedInstance;
  }

  //------------------------------------------------------------------
  // Constructors and initializers
  //------------------------------------------------------------------

  private OptimizelyViewModule(Core optimizely) {
    this.optimizely = optimizely;
    // The id manager exists from construction, unlike the members that initialize creates.
    idManager = new IdManager(optimizely, this);
  }

  //------------------------------------------------------------------
  // View module lifecycle
  //------------------------------------------------------------------

  @Override
  public void initialize(OkHttpClient client) {
    if (optimizely.getAppContext() != null) {
      views = new ViewTracker(optimizely.getAppContext(), optimizely, this, editorModule,
          new GoalTracker(optimizely, this, editorModule),
          new ViewHelper(this));
      assets = new Assets(optimizely, this, editorModule, client);
      // The fonts manager gets the editor module from the core, not from the field set by
      // setEditorModule.
      fontsManager = new FontsManager(optimizely, optimizely.getEditorModule(),
          new FontLoader(optimizely));
    }
  }

  @Override
  public void stopViewModule() {
    // Relies on initialize having created the tracker, which needs an app context.
    views.stop();
  }

  public void trackViewGoal(String viewElementId) {
    if (viewElementId != null) {
      // A null id is ignored; any other id is recorded by the view tracker's goal tracker.
      views.getGoalTracker().trackViewGoal(viewElementId);
    }
  }

  //------------------------------------------------------------------
  // Assets
  //------------------------------------------------------------------

  @Override
  public boolean isAssetCached(Map map) {
    return assets.isCached(map);
  }

  @Override
  public void prepareAssets(Map map) {
    assets.prepare(map);
  }

  //------------------------------------------------------------------
  // View attribute setters
  //------------------------------------------------------------------
  public void setOptimizelyId(String id, View view) {
    if (idManager != null) {
      idManager.setId(id, view);
    }
  }

  //------------------------------------------------------------------
  // Getters and setters
  //------------------------------------------------------------------

  public IdManager getIdManager() {
    return idManager;
  }

  public ViewTracker getViews() {
    return views;
  }

  public Assets getAssets() {
    return assets;
  }

  public FontsManager getFontsManager() {
    return fontsManager;
  }

  public Activity getForegroundActivity() {
    return getViews().getForegroundActivity();
  }

  /**
   * Fills goalExperiments with a map of goalIds to collections of experimentIds that the goal can be associated with.
   */
  @Override
  public void loadGoals(List<OptimizelyGoal> goalsList,
                        Map<String, OptimizelyExperiment> activeExperiments,
                        Map<String, Set<String>> goalExperiments) {
    IdManager idManager = getIdManager();
    for (OptimizelyGoal goal : goalsList) {
      Set<String> experimentIds = new HashSet<>();
      List<String> goalExperimentIds = goal.getExperimentIds();
      List<String> elementIds = goal.getElementIds();

      // A goal lacking either id list is skipped entirely: it gets no entry in goalExperiments and
      // its ids are not rewritten.
      if (goalExperimentIds == null || elementIds == null) {
        continue;
      }

      // Tap goals have their element ids mapped through the id manager, and view goals through
      // Identifiers.viewGoalId. Other goal types keep their ids. The goal object itself is changed
      // in place.
      if (GoalTracker.GoalType.MOBILE_TAP.key().equals(goal.getType())) {
        List<String> generatedIds = new ArrayList<>(goal.getElementIds().size());
        for (String eachElementId : goal.getElementIds()) {
          generatedIds.add(idManager.mapElementId(eachElementId));
        }
        goal.setElementIds(generatedIds);
      } else if (GoalTracker.GoalType.MOBILE_VIEW.key().equals(goal.getType())) {
        List<String> generatedIds = new ArrayList<>(goal.getElementIds().size());
        for (String eachElementId : goal.getElementIds()) {
          generatedIds.add(Identifiers.viewGoalId(eachElementId));
        }
        goal.setElementIds(generatedIds);
      }

      // Filter out experiments that aren't active.
      for (String experimentId : goalExperimentIds) {
        if (activeExperiments.containsKey(experimentId)) {
          experimentIds.add(experimentId);
        }
      }

      // Example: goal 42 linked to experiments 1 and 2, with only 1 active, yields
      // goalExperiments["42"] = {"1"}. A goal with no id is left out of the map, though its
      // element ids were already rewritten. A later goal with the same id replaces the earlier
      // set.
      Long goalId = goal.getId();
      if (goalId != null) {
        goalExperiments.put(Long.toString(goalId), experimentIds);
      }
    }
  }

  @Override
  public void setEditorModule(EditorModule editorModule) {
    this.editorModule = editorModule;
  }

  public void setOptimizely(Core optimizely) {
    this.optimizely = optimizely;
  }
}
