/*
 * Forwards Aria's download-group task callbacks to the NFTProductDetailActivity passed to
 * setListener. Completion goes to taskComplete and failure to taskFailed, with the exception
 * dropped.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class NFTProductDetailActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private NFTProductDetailActivity obj;

  @Override public void setListener(Object target) {
    obj = (NFTProductDetailActivity) target;
  }

  @Override public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override public void onTaskFail(DownloadGroupTask task, Exception e) {
    obj.taskFailed(task);
  }
}
