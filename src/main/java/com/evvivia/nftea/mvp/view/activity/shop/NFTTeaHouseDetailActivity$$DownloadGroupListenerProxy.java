/*
 * Forwards Aria group-download callbacks to the detail activity: setListener stores the target
 * cast to that activity, then completion reaches taskComplete and failure reaches taskFailed,
 * dropping the exception. setListener must run before either callback, since both dereference the
 * stored activity.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * 组任务调度器，组任务回调通过该代理类调度给对应的Target处理，最终调用该类下的
 * 方法
 */
public final class NFTTeaHouseDetailActivity$$DownloadGroupListenerProxy
    extends AptNormalTaskListener<DownloadGroupTask> {
  private NFTTeaHouseDetailActivity activity;

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    activity.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadGroupTask task, Exception e) {
    activity.taskFailed(task);
  }

  @Override
  public void setListener(Object target) {
    activity = (NFTTeaHouseDetailActivity) target;
  }
}
